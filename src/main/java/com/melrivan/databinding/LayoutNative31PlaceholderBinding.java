/*
 * Binds the layout_native_31_placeholder layout, whose root is a ConstraintSpringButton. inflate
 * hands the inflated root to bind. bind checks cl_ad, iv_bg, placeholderAd and rl_ad in that
 * order, and passes the found placeholderAd view to
 * LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind as a nested layout root. On success only the
 * root is stored. The first missing child ends bind with a NullPointerException naming it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative31PlaceholderBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintSpringButton rather than ConstraintLayout.
   */
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative31PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative31PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative31PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. addView is called only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_native_31_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative31PlaceholderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the earliest child that was not
    // found.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      // The root is cast after cl_ad is found and before iv_bg is looked up. A root of another
      // class throws ClassCastException here whenever cl_ad exists, even if later children are
      // missing.
      ConstraintSpringButton rootView_ = (ConstraintSpringButton) rootView;
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // Runs after placeholderAd is found and before rl_ad is checked.
      LayoutNativeAdPlaceholderNoBgIconWhiteBinding binding_placeholderAd = LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // Uses the root already cast above, so no second cast happens.
      return new LayoutNative31PlaceholderBinding(rootView_);
    }
    // Maps the missing id to its full resource name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
