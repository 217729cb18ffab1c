/*
 * Binds activity_health_quizing. inflate builds the tree, bind looks up a ProgressBar, a
 * ViewPager2 and an included layout by id, and the constructor stores them with the
 * ConstraintLayout root. The included layout is not kept as a bare view but wrapped in a
 * LayoutCommonNoNetworkBinding, so callers reach its children through that nested binding. A
 * missing child makes bind throw a NullPointerException ending in the resource name of that id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutCommonNoNetworkBinding;
import strings.StringDecoder;

public final class ActivityHealthQuizingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the nested binding for the view with id layout_not_net, not the view itself.
   */
  @NonNull
  public final LayoutCommonNoNetworkBinding layoutNotNet;

  public ActivityHealthQuizingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager, @NonNull LayoutCommonNoNetworkBinding layoutNotNet) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
    this.layoutNotNet = layoutNotNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_health_quizing, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.layout_not_net;
      // Typed as a plain View here; the nested binding below gives access to its contents.
      View layoutNotNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotNet == null) {
        break missingId;
      }
      // Only reached once the view exists, so the nested bind is never handed null.
      LayoutCommonNoNetworkBinding binding_layoutNotNet = LayoutCommonNoNetworkBinding.bind(layoutNotNet);

      return new ActivityHealthQuizingBinding((ConstraintLayout) rootView, progressBar, viewPager, binding_layoutNotNet);
    }
    // Reports the id that failed: view_pager, for example, when the progress bar was found but the
    // pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
