/*
 * Binds activity_heart_rate_record by wrapping only its FrameLayout root; no child views are
 * looked up. inflate builds the tree and passes it to bind, which wraps the root after a null
 * check.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityHeartRateRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityHeartRateRecordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Narrows the return type to FrameLayout, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; attaching needs parent non-null.
    View root = inflater.inflate(R.layout.activity_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root that is not a FrameLayout causes a ClassCastException here.
    return new ActivityHeartRateRecordBinding((FrameLayout) rootView);
  }
}
