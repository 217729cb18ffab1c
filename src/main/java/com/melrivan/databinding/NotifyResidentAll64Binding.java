/*
 * Wraps the notify_resident_all_64 layout, whose root must be a LinearLayout, in a binding that
 * exposes that root. inflate builds the view tree and passes it on to bind. bind requires twelve
 * children, checked in this order: six image views, three linear layouts and three text views. The
 * first id not found stops the check and is reported by resource name in a NullPointerException.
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

public final class NotifyResidentAll64Binding implements ViewBinding {
  /**
   * The only state kept; final and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout rootView;

  public NotifyResidentAll64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyResidentAll64Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResidentAll64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.notify_resident_all_64, parent, false);
    // A true flag requires a non-null parent because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentAll64Binding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Every lookup writes its id into id first, so on a break id names the missing view. Example:
    // if only ll_pressure is absent, the six image views and ll_heart_rate are found, the break
    // fires with id equal to R.id.ll_pressure, and the text views are not searched.
    missingId: {
      id = R.id.iv_heart_red;
      ImageView ivHeartRed = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRed == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_pressure_red;
      ImageView ivPressureRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureRed == null) {
        break missingId;
      }

      id = R.id.iv_sugar_red;
      ImageView ivSugarRed = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarRed == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_sugar;
      LinearLayout llSugar = ViewBindings.findChildViewById(rootView, id);
      if (llSugar == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      // Cast fails with ClassCastException when the root is some other view type.
      return new NotifyResidentAll64Binding((LinearLayout) rootView);
    }
    // Resolved to a full resource name so the error points at the layout child to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
