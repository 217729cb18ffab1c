/*
 * Binds the layout_water_reminder view tree and exposes its LinearLayout root and the tv_reminder
 * text. inflate always ends in bind, which requires ll_reminder, tv_notify_tip and tv_reminder in
 * that order. It throws a NullPointerException naming the first id it cannot find. Only
 * tv_reminder is stored; the other two are checked for presence only.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutWaterReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the tv_reminder child, which is a BoldTextView.
   */
  @NonNull
  public final BoldTextView reminderText;

  public LayoutWaterReminderBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView reminderText) {
    this.rootView = rootView;
    this.reminderText = reminderText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_water_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterReminderBinding bind(@NonNull View rootView) {
    // After a break, holds the first id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      // tv_notify_tip is looked up as a plain TextView, and bind only needs it to exist.
      id = R.id.tv_notify_tip;
      TextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      BoldTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutWaterReminderBinding((LinearLayout) rootView, tvReminder);
    }
    // Only reached by a break; the message ends with the resource name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
