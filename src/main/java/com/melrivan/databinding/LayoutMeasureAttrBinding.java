/*
 * Gives typed access to layout_measure_attr: a ConstraintLayout root and six TextViews. These are
 * a label and a value for time and for state, plus gender and age. Both inflate overloads end in
 * bind, which resolves the six views by id and throws a NullPointerException naming the first
 * absent one.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class LayoutMeasureAttrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Label and value are separate views for both time and state, each with its own id that bind
   * must find.
   */
  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStateLabel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvAge;

  public LayoutMeasureAttrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTimeLabel, @NonNull TextView tvTime, @NonNull TextView tvStateLabel, @NonNull TextView tvState, @NonNull TextView tvGender, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTime = tvTime;
    this.tvStateLabel = tvStateLabel;
    this.tvState = tvState;
    this.tvGender = tvGender;
    this.tvAge = tvAge;
  }

  /**
   * Declares ConstraintLayout as the return type, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root LayoutParams for that container while leaving
    // it unattached; attaching waits for the attachToParent check.
    View root = inflater.inflate(R.layout.layout_measure_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is tv_time_label, tv_time, tv_state_label, tv_state, tv_gender, tv_age; with tv_state
   * and tv_age both absent, only tv_state is reported.
   */
  @NonNull
  public static LayoutMeasureAttrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_state_label;
      TextView tvStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups have succeeded.
      return new LayoutMeasureAttrBinding((ConstraintLayout) rootView, tvTimeLabel, tvTime, tvStateLabel, tvState, tvGender, tvAge);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
