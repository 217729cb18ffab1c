/*
 * Binds the activity_step layout: a LinearLayout root with a bold steps label, a week RecyclerView
 * and a step-setting label. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the three ids in order and throws naming the first one that is missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvSteps;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvStepSet;

  public ActivityStepBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView tvSteps,
      @NonNull RecyclerView rvWeek, @NonNull TextView tvStepSet) {
    this.rootView = rootView;
    this.tvSteps = tvSteps;
    this.rvWeek = rvWeek;
    this.tvStepSet = tvStepSet;
  }

  /**
   * Declared to return View, so callers who need LinearLayout methods read rootView directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params; the view is attached only on the branch
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.tv_steps;
      // BoldTextView is a custom class; a view of another type under tv_steps fails the inferred
      // cast with ClassCastException.
      BoldTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_step_set;
      TextView tvStepSet = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSet == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root must be a LinearLayout here, or this cast throws.
      return new ActivityStepBinding((LinearLayout) rootView, tvSteps, rvWeek, tvStepSet);
    }
    // With tv_steps and rv_week present but tv_step_set absent, id is R.id.tv_step_set and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
