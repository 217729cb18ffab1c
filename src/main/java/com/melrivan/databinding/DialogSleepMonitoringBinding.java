/*
 * Wraps the dialog_sleep_monitoring layout, exposing its ConstraintLayout root and a left and
 * right text view used as the dialog's two actions. inflate builds the view tree and passes it to
 * bind. bind resolves both children before constructing the instance and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class DialogSleepMonitoringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sBtLeft;

  @NonNull
  public final TextView sBtRight;

  public DialogSleepMonitoringBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sBtLeft, @NonNull TextView sBtRight) {
    this.rootView = rootView;
    this.sBtLeft = sBtLeft;
    this.sBtRight = sBtRight;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params; attachToRoot is false so the
    // returned view is this layout's root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_sleep_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepMonitoringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The left view is checked before the right, so if both are missing the error names
      // s_bt_left.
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

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogSleepMonitoringBinding((ConstraintLayout) rootView, sBtLeft, sBtRight);
    }
    // If s_bt_left is found and s_bt_right is not, id is R.id.s_bt_right and that resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
