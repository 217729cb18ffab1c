/*
 * Inflates the notify_heart_rate_normal layout and exposes its root plus four children: the close
 * and unit icons and the time and value texts. The inflate overloads build the tree and pass its
 * root to bind. bind checks nine child ids in order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it fills the final fields once, so callers never see a
 * half-filled binding.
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

public final class NotifyHeartRateNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView heartRateUnitIcon;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final TextView value;

  /**
   * Stores the given views as they are; bind passes only views it has already found to be
   * non-null.
   */
  public NotifyHeartRateNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView heartRateUnitIcon,
      @NonNull TextView timeDate, @NonNull TextView value) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.heartRateUnitIcon = heartRateUnitIcon;
    this.timeDate = timeDate;
    this.value = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent. The parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.notify_heart_rate_normal, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateNormalBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // The cast runs after iv_close, iv_heart_rate_unit_icon and ll_add are found; a root that is
      // not a LinearLayout then throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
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

      // Of the nine views checked, these four and the root are the ones kept in the binding.
      return new NotifyHeartRateNormalBinding(llRoot, ivClose, ivHeartRateUnitIcon,
          tvTimeDate, tvValue);
    }
    // id was last set to the failed lookup. For example, with tv_logo_name absent but the earlier
    // views present, the message ends with package:id/tv_logo_name and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
