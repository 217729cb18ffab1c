/*
 * Wraps the dialog_sleep_pick_time layout: a ConstraintLayout root with a DateTimePicker, a
 * divider view, a check box and left and right text views. inflate creates the tree and hands it
 * to bind. bind finds the five children in a fixed order and creates the instance only when all
 * exist. A missing child ends in a NullPointerException with that view's resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.loper7.date_time_picker.DateTimePicker;
import strings.StringDecoder;

public final class DialogSleepPickTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DateTimePicker picker;

  /**
   * Typed as a plain View, so bind accepts any widget type carrying the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView sBtLeft;

  @NonNull
  public final TextView sBtRight;

  public DialogSleepPickTimeBinding(@NonNull ConstraintLayout rootView, @NonNull DateTimePicker picker, @NonNull View line, @NonNull CheckBox cb, @NonNull TextView sBtLeft, @NonNull TextView sBtRight) {
    this.rootView = rootView;
    this.picker = picker;
    this.line = line;
    this.cb = cb;
    this.sBtLeft = sBtLeft;
    this.sBtRight = sBtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent only supplies
    // layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_sleep_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepPickTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is picker, line, cb, left, right; only the first missing view in this order is
      // reported.
      id = R.id.picker;
      DateTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.s_bt_left;
      TextView sBtLeft = ViewBindings.findChildViewById(rootView, id);
      if (sBtLeft == null) {
        break missingId;
      }

      id = R.id.s_bt_right;
      TextView sBtRight = ViewBindings.findChildViewById(rootView, id);
      if (sBtRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogSleepPickTimeBinding((ConstraintLayout) rootView, picker, line, cb, sBtLeft, sBtRight);
    }
    // Example: picker and line found, cb missing, so id is R.id.cb and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
