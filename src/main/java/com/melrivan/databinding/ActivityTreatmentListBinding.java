/*
 * Binds the activity_treatment_list layout: a FrameLayout root containing a content frame, a
 * treatment RecyclerView, an empty-state row and an empty-state action label. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the four ids in order and
 * throws with the name of the first one missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityTreatmentListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RecyclerView rvTreatment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView viewEmptyAction;

  /**
   * Views are stored as given; bind is the path that ensures each was found in the layout.
   */
  public ActivityTreatmentListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContent,
      @NonNull RecyclerView rvTreatment,
      @NonNull LinearLayout llEmpty,
      @NonNull TextView viewEmptyAction) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rvTreatment = rvTreatment;
    this.llEmpty = llEmpty;
    this.viewEmptyAction = viewEmptyAction;
  }

  /**
   * Declared as View; use rootView for FrameLayout-specific calls.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching happens only on the branch
    // below.
    View root = inflater.inflate(R.layout.activity_treatment_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after any break it identifies the missing child.
    int id;
    missingId: {
      // Check order is layout_content, rv_treatment, ll_empty, view_empty_action; the search stops
      // at the first absent id.
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rv_treatment;
      RecyclerView rvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatment == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty_action;
      TextView viewEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyAction == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ActivityTreatmentListBinding((FrameLayout) rootView, layoutContent, rvTreatment, llEmpty, viewEmptyAction);
    }
    // If layout_content and rv_treatment are found but ll_empty is not, id is R.id.ll_empty, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
