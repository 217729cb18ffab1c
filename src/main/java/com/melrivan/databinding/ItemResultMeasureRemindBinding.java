/*
 * Binds the item_result_measure_remind layout and keeps two children as fields: the status image
 * and the remind-time text. bind checks iv_alarm, iv_bg, iv_status and tv_remind_time in that
 * order, stopping at the first absent one with a NullPointerException that ends with its resource
 * name. Only when all four exist are iv_status and tv_remind_time passed to the constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemResultMeasureRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View found under R.id.iv_status; non-null once bind succeeds.
   */
  @NonNull
  public final ShapeableImageView statusImage;

  /**
   * Text view found under R.id.tv_remind_time; non-null once bind succeeds.
   */
  @NonNull
  public final AppCompatTextView remindTime;

  /**
   * Stores the given views without any check; bind is the path that guarantees they come from
   * rootView's tree.
   */
  public ItemResultMeasureRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView statusImage, @NonNull AppCompatTextView remindTime) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.remindTime = remindTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_measure_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMeasureRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_alarm and iv_bg must be present, but they are not kept afterwards.
      id = R.id.iv_alarm;
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ShapeableImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      AppCompatTextView remindTime = ViewBindings.findChildViewById(rootView, id);
      if (remindTime == null) {
        break missingId;
      }

      return new ItemResultMeasureRemindBinding((ConstraintLayout) rootView, statusImage,
          remindTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
