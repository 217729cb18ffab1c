/*
 * Turns one layout resource into a typed holder whose root is a FrameLayout. Unlike the
 * lookup-based bindings, bind searches for no children, and contentLayout is the root view itself.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityPressureRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root twice.
   */
  @NonNull
  public final FrameLayout contentLayout;

  public ActivityPressureRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same manual-attach pattern as the other bindings: parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pressure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureRecordBinding bind(@NonNull View rootView) {
    // The only failure check is a null root. Its message comes from StringDecoder alone, with no
    // resource name appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root of any other type fails here with ClassCastException before construction.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityPressureRecordBinding((FrameLayout) rootView, contentLayout);
  }
}
