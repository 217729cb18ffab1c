/*
 * Inflates or wraps layout_native_13_placeholder and confirms that six child views exist (cl_ad,
 * iv_ad, iv_bg, iv_logo, placeholderAd and rl_ad) before returning a binding. Both inflate
 * overloads pass through bind, so each entry point applies the same checks. The binding holds only
 * the root as a ConstraintSpringButton; the children it found are discarded.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative13PlaceholderBinding implements ViewBinding {
  /**
   * The root as cast in bind; getRoot returns it typed as a plain View.
   */
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative13PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative13PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative13PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here gives the root layout params from parent without adding it; the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_13_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative13PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each stores its id first, so id always names the first view
    // not found. For example, with cl_ad, iv_ad and iv_bg present and iv_logo absent, the break
    // leaves id equal to the iv_logo id and the message ends with a name of the form
    // package:id/iv_logo.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      // The cast comes after the cl_ad check, so a missing cl_ad is reported before a root of the
      // wrong type would raise ClassCastException.
      ConstraintSpringButton rootViewButton = (ConstraintSpringButton) rootView;

      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      // The typed assignment means a placeholderAd that exists but is not a Group fails with
      // ClassCastException rather than taking the missing-view path.
      Group placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative13PlaceholderBinding(rootViewButton);
    }
    // Only a break reaches here; the message is the decoded prefix joined to the resource name of
    // the id that failed.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
