/*
 * Connects the report chart description layout to code. Unlike the other bindings here, bind looks
 * up no child views; it only rejects a null root and casts it to LinearLayoutCompat, the single
 * stored field.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutReportChartDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutReportChartDescBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportChartDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportChartDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_report_chart_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportChartDescBinding bind(@NonNull View rootView) {
    // Guards only against null; a non-null root of another type still fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // No children are checked, so any LinearLayoutCompat passes, whatever its contents.
    return new LayoutReportChartDescBinding((LinearLayoutCompat) rootView);
  }
}
