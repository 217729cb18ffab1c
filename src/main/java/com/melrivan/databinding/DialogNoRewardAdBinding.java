/*
 * Binds the dialog_no_reward_ad layout, giving callers its root FrameLayout, the close icon, the
 * pay layout and the price text. bind checks six ids in a fixed order and constructs the binding
 * only when all are present, so a layout missing any of them cannot be bound. Both inflate
 * overloads funnel into bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogNoRewardAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final BoldTextView priceText;

  public DialogNoRewardAdBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout payLayout,
      @NonNull BoldTextView priceText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.payLayout = payLayout;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens via addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoRewardAdBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // id is overwritten before every lookup, so on a break it still identifies the first missing
    // view, whose resource name ends the exception message.
    missingId: {
      // This view and the two tip text views must be present for bind to succeed, even though none
      // of the three is passed to the constructor.
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tvAdTip;
      // findChildViewById is generic, so the assignment casts the result; if tvAdTip exists but is
      // not a BoldTextView, a ClassCastException is thrown rather than the missing-view exception.
      BoldTextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      id = R.id.tvAdTip2;
      AppCompatTextView tvAdTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new DialogNoRewardAdBinding((FrameLayout) rootView, closeIcon, payLayout, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("", "").concat(missingId));
  }
}
