/*
 * Turns the quiz row layout item_sleep_quiz into a holder over its ConstraintLayout root.
 * Inflation always goes through bind, which verifies four children in order: iv_new,
 * iv_pay_status, ivQuizContent and tvQuizContent. If any of them is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a binding. Besides the
 * root set in the constructor, the holder keeps nothing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSleepQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSleepQuizBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates the row with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the row itself, so the addView branch is the
    // only place the row joins parent.
    View root = inflater.inflate(R.layout.item_sleep_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepQuizBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants for each id, and the block is
    // left at the first null. For example, a row lacking ivQuizContent breaks with id equal to
    // R.id.ivQuizContent, and tvQuizContent is never looked up.
    missingId: {
      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      AppCompatImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.ivQuizContent;
      // The found view is assigned to a ShapeableImageView, so its declared class in the layout
      // has to be compatible with that type.
      ShapeableImageView ivQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizContent == null) {
        break missingId;
      }

      id = R.id.tvQuizContent;
      TextView tvQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that type at the layout's root, or a
      // ClassCastException is thrown.
      return new ItemSleepQuizBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name is concatenated onto the string StringDecoder.decode returns and
    // thrown as the exception message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
