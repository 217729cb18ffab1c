/*
 * Checks that the inflated notify_weather_extreme_normal layout has its six required children and
 * wraps the top-level RelativeLayout in a binding. One of those children is a nested
 * RelativeLayout with id root. inflate passes the new root to bind, which stops at the first
 * missing id and throws with its resource name.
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

public final class NotifyWeatherExtremeNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotifyWeatherExtremeNormalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherExtremeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherExtremeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.notify_weather_extreme_normal, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherExtremeNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.root;
      // The search runs below rootView, so this needs a descendant with id root. The top-level
      // view passed in does not count, even if it carries that id.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather_detail;
      TextView tvWeatherDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDetail == null) {
        break missingId;
      }

      // The cast applies to the passed-in view, not to the nested root found above.
      return new NotifyWeatherExtremeNormalBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with iv_bg and iv_warn found but no descendant with id root, the message ends
    // with package:id/root.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
