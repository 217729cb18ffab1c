/*
 * Gives typed access to layout_main_chart_heart: a LinearLayout root, five TextViews, an
 * LBarChartView and a nested mask binding. bind resolves the six direct views by id, then finds
 * the view with id mask. It hands that view to LayoutMainChartMaskBinding.bind, which resolves its
 * own two children inside that subtree. An absent view at either level ends the call with a
 * NullPointerException naming the id.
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

public final class LayoutMainChartHeartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hrvText;

  @NonNull
  public final LBarChartView chart;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView detailText;

  /**
   * Built from the view under id mask, so mask.getRoot() is that view, and its children come from
   * the nested bind, not from this class's lookups.
   */
  @NonNull
  public final LayoutMainChartMaskBinding mask;

  public LayoutMainChartHeartBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText, @NonNull TextView timeText, @NonNull TextView hrvText, @NonNull LBarChartView chart, @NonNull TextView recordButton, @NonNull TextView detailText, @NonNull LayoutMainChartMaskBinding mask) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.timeText = timeText;
    this.hrvText = hrvText;
    this.chart = chart;
    this.recordButton = recordButton;
    this.detailText = detailText;
    this.mask = mask;
  }

  /**
   * Returns View although the field is a LinearLayout; code needing LinearLayout methods reads
   * rootView directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_chart_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves value_text, time_text, hrv_text, chart, record_button, detail_text and then mask,
   * stopping at the first null.
   */
  @NonNull
  public static LayoutMainChartHeartBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which on a break is the absent one.
    int id;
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

      id = R.id.hrv_text;
      TextView hrvText = ViewBindings.findChildViewById(rootView, id);
      if (hrvText == null) {
        break missingId;
      }

      id = R.id.chart;
      LBarChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.record_button;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, so an absent mask_overlay or
      // mask_text is reported by that inner id rather than by mask.
      LayoutMainChartMaskBinding mask = LayoutMainChartMaskBinding.bind(maskView);

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new LayoutMainChartHeartBinding((LinearLayout) rootView, valueText, timeText, hrvText, chart, recordButton, detailText, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
