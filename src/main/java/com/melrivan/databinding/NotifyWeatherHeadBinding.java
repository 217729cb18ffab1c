/*
 * Binds the notify_weather_head layout to a holder that keeps only its LinearLayout root. inflate
 * builds the views and optionally adds them to a parent, then passes the root to bind. bind
 * requires seven children, two ImageViews, four TextViews and a LinearLayout, checked in a fixed
 * order, and throws naming the first one absent.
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

public final class NotifyWeatherHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyWeatherHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.notify_weather_head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherHeadBinding bind(@NonNull View rootView) {
    // Checks each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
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

      id = R.id.view_content;
      // view_content is assigned to LinearLayout, so a child with this id but another type fails
      // that cast on assignment.
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found.
      return new NotifyWeatherHeadBinding((LinearLayout) rootView);
    }
    // id is the id of the failed lookup. For example, it is R.id.tv_temp when iv_bg, iv_weather
    // and tv_desc exist but tv_temp does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
