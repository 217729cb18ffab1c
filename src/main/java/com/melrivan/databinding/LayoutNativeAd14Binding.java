/*
 * Inflates the layout_native_ad14 layout and checks the same eleven ad view ids as the other ad14
 * binding, all under a ConstraintLayout root. Calls from either inflate overload reach bind. bind
 * returns a binding with just the root when every id is found; otherwise it throws a
 * NullPointerException whose message names the first missing id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.jalvator.ads.optAdApi.nativeview.AdIconView;
import com.jalvator.ads.optAdApi.nativeview.MediaView;

public final class LayoutNativeAd14Binding implements ViewBinding {
  /**
   * Root ConstraintLayout of the inflated layout; getRoot exposes it as a plain View.
   */
  @NonNull
  public final ConstraintLayout root;

  public LayoutNativeAd14Binding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeAd14Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the view is neither attached nor sized by container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAd14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is left to the flag check
    // that follows, before bind validates the tree.
    View root = inflater.inflate(R.layout.layout_native_ad14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAd14Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the labeled block is exited the value is the id that
    // returned null.
    int id;
    missingId: {
      id = R.id.ad_btn;
      // findChildViewById searches beneath rootView, so the ids must belong to descendants, not to
      // the root. Lookups run in this order, and the first null ends the checks.
      Button adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_flag;
      TextView adFlag = ViewBindings.findChildViewById(rootView, id);
      if (adFlag == null) {
        break missingId;
      }

      id = R.id.ad_icon_media;
      AdIconView adIconMedia = ViewBindings.findChildViewById(rootView, id);
      if (adIconMedia == null) {
        break missingId;
      }

      id = R.id.ad_icon_media_card;
      CardView adIconMediaCard = ViewBindings.findChildViewById(rootView, id);
      if (adIconMediaCard == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_media_card;
      CardView adMediaCard = ViewBindings.findChildViewById(rootView, id);
      if (adMediaCard == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // If the privacy icon view is missing, this break is the last chance to fail. Past it, every
      // required id has been found.
      id = R.id.native_privacy_information_icon_image;
      AdIconView nativePrivacyInformationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacyInformationIconImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass; a root of another type
      // fails here with a ClassCastException.
      return new LayoutNativeAd14Binding((ConstraintLayout) rootView);
    }
    // Builds the error text from the failing id's resource name, so that id names the view absent
    // from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
