/*
 * Inflates the notify_heart_rate_normal_sdk_31 layout and wraps its LinearLayout root. bind
 * requires six children beneath the root, checked in this order: iv_heart_rate_unit_icon, ll_add,
 * ll_root2, tv_add_now, tv_time_date and tv_value. The first missing one aborts with a
 * NullPointerException carrying its resource name.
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

public final class NotifyHeartRateNormalSdk31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyHeartRateNormalSdk31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.notify_heart_rate_normal_sdk_31, parent, false);
    // addView on a null parent fails, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.iv_heart_rate_unit_icon;
      ImageView ivHeartRateUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRateUnitIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the icon and
      // ll_add checks.
      LinearLayout llRoot = (LinearLayout) rootView;

      // findChildViewById searches below the root, so ll_root2 must be a descendant, distinct from
      // the root cast above.
      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NotifyHeartRateNormalSdk31Binding(llRoot);
    }
    // Names the failed lookup. For example, a missing tv_time_date yields a message ending in
    // package:id/tv_time_date, and tv_value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
