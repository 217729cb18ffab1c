/*
 * Binds layout_heart_rate_status: a FrameLayout root holding a LinearLayout under ll_select_type
 * and an AppCompatTextView under tv_status. inflate builds the tree and delegates to bind. bind
 * looks the two children up in that order and returns them with the root, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutHeartRateStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final AppCompatTextView tvStatus;

  public LayoutHeartRateStatusBinding(@NonNull FrameLayout root, @NonNull LinearLayout llSelectType, @NonNull AppCompatTextView tvStatus) {
    this.root = root;
    this.llSelectType = llSelectType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true the root is added through addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_heart_rate_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateStatusBinding bind(@NonNull View rootView) {
    int id;
    // For example, with ll_select_type absent, id stays R.id.ll_select_type at the break and
    // tv_status is never searched.
    missingId: {
      id = R.id.ll_select_type;
      LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutHeartRateStatusBinding((FrameLayout) rootView, llSelectType, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
