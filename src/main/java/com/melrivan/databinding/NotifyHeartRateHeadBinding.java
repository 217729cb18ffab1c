/*
 * Inflates the notify_heart_rate_head layout and wraps its LinearLayout root. Both inflate
 * overloads end in bind, which requires iv_heart_rate_unit_icon, ll_add, tv_add and tv_value to
 * exist under the root and keeps only the root itself.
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

public final class NotifyHeartRateHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyHeartRateHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. The parent
    // still supplies layout params, and attaching happens afterwards.
    View root = inflater.inflate(R.layout.notify_heart_rate_head, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateHeadBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException for a root that is not a LinearLayout, but only after the first
      // two lookups pass.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NotifyHeartRateHeadBinding(llRoot);
    }
    // id holds the lookup that failed, so the first missing view in check order is the one named.
    // If tv_add is absent, the message ends with a name of the form package:id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
