/*
 * Wraps the dialog_st_notice_guide layout, exposing its ConstraintLayout root, an icon, a title
 * and confirm and cancel text views. Both inflate overloads build the tree and pass it to bind.
 * bind looks up the four children in order and constructs the instance only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing view, so a returned instance
 * has no null fields.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class DialogStNoticeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView sunIcon;

  @NonNull
  public final TextView titleText;

  /**
   * confirmButton and cancelButton are TextViews, not Buttons; code needing Button methods cannot
   * use them directly.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  public DialogStNoticeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sunIcon, @NonNull TextView titleText, @NonNull TextView confirmButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.sunIcon = sunIcon;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Returns ConstraintLayout instead of View, so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params because attachToRoot is false; attaching, if asked, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_st_notice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStNoticeGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order sun icon, title, confirm, cancel; only the earliest missing view in
      // this order is named.
      id = R.id.sun_icon;
      ImageView sunIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogStNoticeGuideBinding((ConstraintLayout) rootView, sunIcon, titleText, confirmButton, cancelButton);
    }
    // If sun_icon and title_text exist but confirm_button does not, id is R.id.confirm_button and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
