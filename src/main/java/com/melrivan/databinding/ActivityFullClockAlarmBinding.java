/*
 * Binds ten child views of activity_full_clock_alarm to public final fields: four image views, one
 * RelativeLayout and five text views. Both inflate methods end in bind, which resolves the ids in
 * declaration order. bind returns a binding only when all ten were found; otherwise it throws a
 * NullPointerException naming the first one missing. Nothing is nested, so each field is the view
 * itself.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityFullClockAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rvBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWakeNow;

  @NonNull
  public final TextView tvBottomDesc;

  public ActivityFullClockAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgImage, @NonNull ImageView ivBg, @NonNull RelativeLayout rvBg, @NonNull ImageView ivClose, @NonNull ImageView ivSetting, @NonNull TextView tvTime, @NonNull TextView tvSubtitle, @NonNull TextView tvContent, @NonNull TextView tvWakeNow, @NonNull TextView tvBottomDesc) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivBg = ivBg;
    this.rvBg = rvBg;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.tvTime = tvTime;
    this.tvSubtitle = tvSubtitle;
    this.tvContent = tvContent;
    this.tvWakeNow = tvWakeNow;
    this.tvBottomDesc = tvBottomDesc;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use its API.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullClockAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullClockAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs. Attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_clock_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullClockAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg_image;
      // The lookup order fixes what a failure reports: with both iv_close and tv_wake_now missing,
      // the message names iv_close.
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      // The generic result of findChildViewById is cast to the declared type on assignment, so if
      // the view with id rv_bg is not a RelativeLayout, a ClassCastException is thrown here before
      // the null check.
      RelativeLayout rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_wake_now;
      TextView tvWakeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeNow == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFullClockAlarmBinding((ConstraintLayout) rootView, ivBgImage, ivBg, rvBg, ivClose, ivSetting, tvTime, tvSubtitle, tvContent, tvWakeNow, tvBottomDesc);
    }
    // id still holds the failing id, which getResourceName turns into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result plus that name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
