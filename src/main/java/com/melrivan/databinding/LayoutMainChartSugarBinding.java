/*
 * Gives typed access to layout_main_chart_sugar: a LinearLayout root, four TextViews, an
 * LBarChartView and a nested mask binding. bind resolves the views by id in declaration order and
 * passes the view under id mask to LayoutMainChartMaskBinding.bind. Any absent view ends the call
 * with a NullPointerException naming the id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

import com.project.baseres.charts.BarChart.LBarChartView;

public final class LayoutMainChartSugarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Uses the same R.id constants for value_text, time_text, chart and mask as the heart chart
   * binding, but each lookup searches only the tree passed to bind.
   */
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LBarChartView chart;

  @NonNull
  public final TextView addRecordButton;

  @NonNull
  public final TextView detailsButton;

  /**
   * Its root is the view under id mask; its overlay and text come from the nested bind.
   */
  @NonNull
  public final LayoutMainChartMaskBinding maskBinding;

  public LayoutMainChartSugarBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText, @NonNull TextView timeText, @NonNull LBarChartView chart, @NonNull TextView addRecordButton, @NonNull TextView detailsButton, @NonNull LayoutMainChartMaskBinding maskBinding) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.timeText = timeText;
    this.chart = chart;
    this.addRecordButton = addRecordButton;
    this.detailsButton = detailsButton;
    this.maskBinding = maskBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_chart_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is value_text, time_text, chart, add_record_button, details_button, mask; unlike the
   * heart layout, there is no hrv_text to find.
   */
  @NonNull
  public static LayoutMainChartSugarBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so on a break it names the absent view.
    missingId: {
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.chart;
      LBarChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.add_record_button;
      TextView addRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (addRecordButton == null) {
        break missingId;
      }

      id = R.id.details_button;
      TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.mask;
      View maskBindingView = ViewBindings.findChildViewById(rootView, id);
      if (maskBindingView == null) {
        break missingId;
      }
      // An exception from the nested bind reports mask_overlay or mask_text, not mask.
      LayoutMainChartMaskBinding maskBinding = LayoutMainChartMaskBinding.bind(maskBindingView);

      // The root is not looked up, only cast; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutMainChartSugarBinding((LinearLayout) rootView, valueText, timeText, chart, addRecordButton, detailsButton, maskBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
