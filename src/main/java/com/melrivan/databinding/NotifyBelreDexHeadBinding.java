/*
 * Binds the notify_sleep_report_head layout to typed references for its RelativeLayout root and
 * its fl_pro FrameLayout. Both inflate overloads end in bind: the short one passes no parent and
 * no attach, and the long one inflates detached, optionally adds the view to the parent, then
 * binds it. Bind requires six child ids, looked up in order, and throws with the first absent id's
 * name instead of returning a partial binding.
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

public final class NotifyBelreDexHeadBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a RelativeLayout cast; a root of any other type throws
   * ClassCastException before construction.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only fl_pro is kept as a field; the other five ids are checked for presence but not stored.
   */
  @NonNull
  public final FrameLayout flPro;

  public NotifyBelreDexHeadBinding(@NonNull RelativeLayout rootView,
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
  public static NotifyBelreDexHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBelreDexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated view itself, which bind needs; the parent,
    // if any, only provides layout params here.
    View root = inflater.inflate(R.layout.notify_sleep_report_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBelreDexHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null when no view with this id exists under the
      // root, which triggers the break.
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

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ImageView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new NotifyBelreDexHeadBinding((RelativeLayout) rootView, flPro);
    }
    // id holds the last id tried, so the message names exactly the first missing view, e.g. one
    // ending in id/tv_ok when only tv_ok is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
