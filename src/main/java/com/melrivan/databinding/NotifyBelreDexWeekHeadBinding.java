/*
 * Binds the notify_sleep_report_week_head layout, keeping its RelativeLayout root and the fl_pro
 * FrameLayout as public fields. inflate builds the tree and hands it to bind; bind checks five
 * child ids in order and either builds the holder or throws naming the first missing one.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyBelreDexWeekHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only child kept; bind refuses to build the holder unless fl_pro is found, so this is never
   * null.
   */
  @NonNull
  public final FrameLayout flPro;

  public NotifyBelreDexWeekHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPro) {
    this.rootView = rootView;
    this.flPro = flPro;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBelreDexWeekHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBelreDexWeekHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_sleep_report_week_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBelreDexWeekHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the later lookups, this result is kept and passed to the constructor; iv_bg,
      // iv_icon, tv_duration and tv_ok are only checked for presence.
      id = R.id.fl_pro;
      FrameLayout flPro = ViewBindings.findChildViewById(rootView, id);
      if (flPro == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before
      // tv_duration and tv_ok are checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new NotifyBelreDexWeekHeadBinding(rlContainer, flPro);
    }
    // Reached only through a break, with id naming the first missing child; getResourceName turns
    // it into the full package:type/entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
