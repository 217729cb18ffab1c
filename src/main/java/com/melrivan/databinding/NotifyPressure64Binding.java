/*
 * Wraps the notify_pressure_64 layout in a binding that keeps just its LinearLayout root. Either
 * inflate overload builds the tree from that layout and passes it to bind. bind requires six child
 * views and a LinearLayout root before it builds the object. A failed lookup is reported by
 * resource name in an exception rather than returned as null.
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

public final class NotifyPressure64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the root without checking it. Only bind verifies the children, so calling this
   * constructor directly skips those checks.
   */
  public NotifyPressure64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPressure64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPressure64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build the root's layout params. Attaching is
    // left to the next step, so the flag alone decides whether the root is added.
    View root = inflater.inflate(R.layout.notify_pressure_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPressure64Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The root is taken as ll_root and must be a LinearLayout. This cast checks that after
      // iv_line and ll_add are found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_value_contract;
      TextView tvValueContract = ViewBindings.findChildViewById(rootView, id);
      if (tvValueContract == null) {
        break missingId;
      }

      id = R.id.tv_value_diastole;
      TextView tvValueDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDiastole == null) {
        break missingId;
      }

      return new NotifyPressure64Binding(llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
