/*
 * Binds the top header layout, rooted at a ConstraintLayout, to typed references for the ad frame,
 * subscribe button and weather views. inflate loads the layout, attaches it to the given parent
 * only on request, and passes the root to bind. bind looks up ten views in order and stops at the
 * first one missing by throwing with that view's resource name. Only six of those views are kept
 * as fields next to the root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.ImageSpringButton;

public final class FragmentMainTopBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageSpringButton ivSubscribe;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatImageView ivWeatherBg;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Stores the references without checking them; a binding built through bind has every field
   * non-null.
   */
  public FragmentMainTopBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageSpringButton ivSubscribe, @NonNull AppCompatImageView ivWeather,
      @NonNull AppCompatImageView ivWeatherBg, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ivSubscribe = ivSubscribe;
    this.ivWeather = ivWeather;
    this.ivWeatherBg = ivWeatherBg;
    this.tvTemp = tvTemp;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false makes the inflater return the inflated root, and
   * addView then attaches it when asked.
   */
  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_top, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTopBinding bind(@NonNull View rootView) {
    // On the first missing view, throws with that view's resource name.
    int id;
    // A break from any check below leaves id set to the view that was not found and jumps to the
    // throw after the block.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // The layout must also hold iv_ad, iv_history, tv_date and tv_week for bind to succeed,
      // although none of them becomes a field.
      id = R.id.iv_ad;
      LottieAnimationView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageSpringButton ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      AppCompatImageView ivWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      BoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, only after all
      // ten lookups have passed.
      return new FragmentMainTopBinding((ConstraintLayout) rootView, flAd, ivSubscribe, ivWeather,
          ivWeatherBg, tvTemp, tvUnit);
    }
    // For example, if iv_weather_bg is missing, the three lookups before it succeed, the break
    // leaves id as R.id.iv_weather_bg, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
