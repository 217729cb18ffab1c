/*
 * Inflates layout_native_8_placeholder, or takes a root that is already inflated, and checks for
 * cl_ad, placeholderAd and rl_ad in that order. It keeps the root, the binding built from
 * placeholderAd and the rl_ad view. A missing id makes bind throw NullPointerException naming it;
 * otherwise all three are handed to the constructor.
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

public final class LayoutNative8PlaceholderBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * Built by LayoutNativeAdPlaceholderBinding.bind from the view with id placeholderAd.
   */
  @NonNull public final LayoutNativeAdPlaceholderBinding adBinding;

  /**
   * The view found under id rl_ad, set only after its null check passed.
   */
  @NonNull public final RelativeLayout rlAd;

  public LayoutNative8PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdPlaceholderBinding adBinding, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.adBinding = adBinding;
    this.rlAd = rlAd;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative8PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative8PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays with the addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_8_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative8PlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // Made right after the null check, so it never receives null; an absent rl_ad is reported
      // only after this call.
      LayoutNativeAdPlaceholderBinding binding_placeholderAd =
          LayoutNativeAdPlaceholderBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // The root cast comes last, once all ids are found, so a root that is not a ConstraintLayout
      // fails with ClassCastException only if every id is present.
      return new LayoutNative8PlaceholderBinding((ConstraintLayout) rootView,
          binding_placeholderAd, rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
