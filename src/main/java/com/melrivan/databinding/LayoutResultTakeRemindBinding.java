/*
 * Binds the layout_result_take_remind layout, exposing the title group, the title text and a
 * nested LayoutTakeRemindBinding for the view_take child. inflate hands the inflated root to bind.
 * bind looks up group_title, iv_right, tv_title and view_take in that order, then binds view_take
 * through its own class. The first id that is not found raises a NullPointerException naming that
 * resource. iv_right must exist but is not kept.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutResultTakeRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Constraint group whose referenced views can be shown or hidden together.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Nested binding over the view_take child, created during this class's bind.
   */
  @NonNull
  public final LayoutTakeRemindBinding viewTake;

  public LayoutResultTakeRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull LayoutTakeRemindBinding viewTake) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.tvTitle = tvTitle;
    this.viewTake = viewTake;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultTakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultTakeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's root; attaching is done separately below
    // only when requested.
    View root = inflater.inflate(R.layout.layout_result_take_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultTakeRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, so id always names the first missing resource when the code
    // after the block runs.
    missingId: {
      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // iv_right is checked for presence but not stored in any field.
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_take;
      View viewTake = ViewBindings.findChildViewById(rootView, id);
      if (viewTake == null) {
        break missingId;
      }
      // LayoutTakeRemindBinding.bind does its own lookups inside view_take and can throw for ids
      // missing there.
      LayoutTakeRemindBinding binding_viewTake = LayoutTakeRemindBinding.bind(viewTake);

      return new LayoutResultTakeRemindBinding((ConstraintLayout) rootView, groupTitle, tvTitle,
          binding_viewTake);
    }
    // Only reachable through a break; the resource name identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
