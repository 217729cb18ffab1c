/*
 * Binds the notify_weather_fortune_normal_31 layout to a holder that keeps only its RelativeLayout
 * root. inflate builds the views and optionally adds them to a parent. bind then checks eleven
 * required children in a fixed order: five ImageViews, then six TextViews. The first missing child
 * stops the checks and becomes an exception; otherwise the root is wrapped and later returned by
 * getRoot.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyWeatherFortuneNormal31Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotifyWeatherFortuneNormal31Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherFortuneNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherFortuneNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // inflate still returns the layout root for bind.
    View root = inflater.inflate(R.layout.notify_weather_fortune_normal_31, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; addView appends the root
      // as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherFortuneNormal31Binding bind(@NonNull View rootView) {
    // Checks each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // The cast runs once all five ImageViews are found, so a root of another type throws
      // ClassCastException before any TextView is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_value;
      TextView tvWeatherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherValue == null) {
        break missingId;
      }

      return new NotifyWeatherFortuneNormal31Binding(layout);
    }
    // id still holds the id whose lookup failed. If only tv_unit is absent, id is R.id.tv_unit,
    // and getResourceName yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode with that resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
