/*
 * Binds the layout_result_measure_remind layout and exposes its root and the ll_time container as
 * fields. inflate passes the inflated root to bind. bind requires iv_right, ll_time and tv_title,
 * checking them in that order. It fails at the first missing one with a NullPointerException
 * carrying that id's resource name. iv_right and tv_title are checked but are not exposed.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutResultMeasureRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  public LayoutResultMeasureRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTime) {
    this.rootView = rootView;
    this.llTime = llTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own view and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_result_measure_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultMeasureRemindBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return, with id still holding the missing
    // resource.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutResultMeasureRemindBinding((ConstraintLayout) rootView, llTime);
    }
    // Builds the exception message from the resource name of whichever id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
