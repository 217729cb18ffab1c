/*
 * Binds the notify_news_weather_64 layout, storing its LinearLayout root and the FrameLayout under
 * fl_image. bind looks up seven child ids in order, from fl_image to tv_weather. All must exist
 * for a binding to be returned, and the first one missing is named in the thrown
 * NullPointerException.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyNewsWeather64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the view found under R.id.fl_image, the only child this binding keeps.
   */
  @NonNull
  public final FrameLayout imageFrame;

  public NotifyNewsWeather64Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageFrame) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyNewsWeather64Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsWeather64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_news_weather_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNewsWeather64Binding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the error code, with id left on the failed lookup.
    missingId: {
      id = R.id.fl_image;
      // Lookup order decides which id is reported when several are missing; fl_image is checked
      // first.
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // The cast is placed after three lookups, so a root of another type throws
      // ClassCastException only once fl_image, iv_image and iv_weather are found.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new NotifyNewsWeather64Binding(rootView_, imageFrame);
    }
    // For example, with tv_unit absent, id holds R.id.tv_unit and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
