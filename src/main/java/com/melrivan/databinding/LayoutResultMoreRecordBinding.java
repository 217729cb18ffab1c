/*
 * Binds the layout_result_more_record layout and exposes only its root view. bind still requires
 * iv_right and tv_title to be present, checking them in that order. If either is missing, bind
 * throws a NullPointerException that names the missing id's resource instead of returning a
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutResultMoreRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutResultMoreRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root; attaching happens only
    // if the caller asks.
    View root = inflater.inflate(R.layout.layout_result_more_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultMoreRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id keeps the resource that was not found.
    missingId: {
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

      // iv_right and tv_title are discarded once found; the binding keeps only the root, cast to
      // ConstraintLayout.
      return new LayoutResultMoreRecordBinding((ConstraintLayout) rootView);
    }
    // Runs only after a break and turns the recorded id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
