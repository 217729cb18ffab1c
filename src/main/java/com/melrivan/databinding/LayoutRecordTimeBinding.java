/*
 * Connects the record-time layout to code. inflate builds R.layout.layout_record_time and passes
 * the root to bind, which requires the iv_1 and tv_date views before wrapping the root
 * ConstraintLayout. Only the root is stored, so callers reach the children through getRoot. A
 * missing child ends in a NullPointerException naming its resource.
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

public final class LayoutRecordTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutRecordTimeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so addView below is the only attach step; attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.layout_record_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordTimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, iv_1 then tv_date. If iv_1 is missing, id stays R.id.iv_1 and
    // tv_date is never searched.
    missingId: {
      id = R.id.iv_1;
      AppCompatImageView iv_1 = ViewBindings.findChildViewById(rootView, id);
      if (iv_1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tv_date = ViewBindings.findChildViewById(rootView, id);
      if (tv_date == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new LayoutRecordTimeBinding((ConstraintLayout) rootView);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
