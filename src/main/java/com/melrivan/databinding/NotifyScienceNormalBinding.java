/*
 * Inflates or adopts a notification layout with a LinearLayout root and exposes five of its
 * children as public final fields: iv_bg, iv_close, iv_image, ll_icon and tv_title map to bgImage,
 * closeImage, contentImage, iconContainer and titleText. Both inflate overloads lead into bind,
 * which looks up each child in a fixed order. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Every field is set once in the
 * constructor, so a binding always points at a single inflated tree.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyScienceNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor stores the references it is given, so each field is the very view in the
   * layout, and changes made through a field show on screen.
   */
  public NotifyScienceNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView closeImage, @NonNull ImageView contentImage,
      @NonNull LinearLayout iconContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeImage = closeImage;
    this.contentImage = contentImage;
    this.iconContainer = iconContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyScienceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyScienceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value for bind, and parent still
    // provides layout params. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.notify_science_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyScienceNormalBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // The cast follows the four child lookups, so any missing child is reported ahead of a
      // ClassCastException from a root of the wrong type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is found fourth but is passed first, matching the constructor's parameter order
      // rather than the order of lookup.
      return new NotifyScienceNormalBinding(llRoot, ivBg, ivClose, ivImage, llIcon, tvTitle);
    }
    // id names the lookup that failed. For example, if the first three children exist but ll_icon
    // does not, id is R.id.ll_icon, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
