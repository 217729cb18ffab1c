/*
 * Binds the dialog_permission_fullscreen layout, whose root is a ConstraintLayout, keeping the
 * close icon and the open text. bind checks five ids, ivAlarm, ivClose, tvAlarm, tvAlarmTip and
 * tvOpen, in that order, and only constructs the binding when none is missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogPermissionFullscreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView openText;

  public DialogPermissionFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView openText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.openText = openText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; addView attaches it on
    // request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_permission_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionFullscreenBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A break out of this block carries the last assigned id, which is the first one not found;
    // for example a missing tvAlarm leaves id at R.id.tvAlarm after ivAlarm and ivClose succeeded.
    missingId: {
      id = R.id.ivAlarm;
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The alarm image, alarm text and alarm tip views are all required here, though only
      // closeIcon and openText reach the constructor.
      id = R.id.tvAlarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvAlarmTip;
      AppCompatTextView tvAlarmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTip == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new DialogPermissionFullscreenBinding((ConstraintLayout) rootView, closeIcon, openText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("", "").concat(missingId));
  }
}
