/*
 * Binds the views of the dialog_vip_unlock layout. inflate builds the view tree and passes its
 * root to bind. bind requires five children in a fixed order but stores only three of them with
 * the root, and it throws a NullPointerException naming the first id it cannot find.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogVipUnlockBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, and bind's cast requires that type at the layout's top.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView adCloseIcon;

  @NonNull
  public final LinearLayoutCompat vipLayout;

  @NonNull
  public final TextView adTipText;

  public DialogVipUnlockBinding(@NonNull FrameLayout rootView, @NonNull ImageView adCloseIcon,
      @NonNull LinearLayoutCompat vipLayout, @NonNull TextView adTipText) {
    this.rootView = rootView;
    this.adCloseIcon = adCloseIcon;
    this.vipLayout = vipLayout;
    this.adTipText = adTipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes this return the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_vip_unlock, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUnlockBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, leaving id set to the missing view's id.
    missingId: {
      id = R.id.ivAd;
      // ivAd and tv_vip are required in the same way as the stored views, so removing either one
      // makes bind throw.
      ImageView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ivAdClose;
      ImageView adCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (adCloseIcon == null) {
        break missingId;
      }

      id = R.id.llyVip;
      LinearLayoutCompat vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.tvAdTip;
      TextView adTipText = ViewBindings.findChildViewById(rootView, id);
      if (adTipText == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new DialogVipUnlockBinding((FrameLayout) rootView, adCloseIcon, vipLayout, adTipText);
    }
    // Appends the failed id's resource name, for example the one for llyVip.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
