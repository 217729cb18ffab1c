/*
 * Binds the notify_weather_future_64 layout to a holder whose only field is its LinearLayout root.
 * The inflate overloads build the layout, optionally add it to a parent, and hand the root to
 * bind. bind requires 22 children: seven ImageViews followed by fifteen TextViews, looked up in a
 * fixed order. It wraps the root only when all of them are present; the first absent one is
 * reported by name in a NullPointerException.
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

public final class NotifyWeatherFuture64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyWeatherFuture64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherFuture64Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root is returned without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherFuture64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; any parent given
    // is used for layout parameters only.
    View root = inflater.inflate(R.layout.notify_weather_future_64, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherFuture64Binding bind(@NonNull View rootView) {
    // Checks each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.divider;
      // The lookup result is assigned to ImageView, so a child with this id but another view type
      // throws ClassCastException here instead of breaking out.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_next1;
      ImageView imgNext1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext1 == null) {
        break missingId;
      }

      id = R.id.img_next2;
      ImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.img_next3;
      ImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext3 == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.img_temperature;
      ImageView imgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imgTemperature == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      // Text views are checked after all seven image views. The order decides which id is reported
      // when several are absent: with both tv_location and unit gone, tv_location is named.
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Each of the present and next1 to next3 slots is checked for both a plain and a 2-suffixed
      // temperature view, and all eight must exist.
      id = R.id.tv_next1_temperature;
      TextView tvNext1Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next1_temperature2;
      TextView tvNext1Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature;
      TextView tvNext2Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature2;
      TextView tvNext2Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature;
      TextView tvNext3Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature2;
      TextView tvNext3Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature;
      TextView tvPresentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature2;
      TextView tvPresentTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature2 == null) {
        break missingId;
      }

      id = R.id.tv_present_time;
      TextView tvPresentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time_next1;
      TextView tvTimeNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext1 == null) {
        break missingId;
      }

      id = R.id.tv_time_next2;
      TextView tvTimeNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext2 == null) {
        break missingId;
      }

      id = R.id.tv_time_next3;
      TextView tvTimeNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext3 == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast happens only here, after all 22 children are found. A non-LinearLayout root
      // that has every child therefore throws ClassCastException rather than the missing-view
      // exception.
      return new NotifyWeatherFuture64Binding((LinearLayout) rootView);
    }
    // Reached only by a break, with id set to the failed lookup. When only the last child is
    // missing, id is R.id.unit, and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is StringDecoder.decode's output concatenated with that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
