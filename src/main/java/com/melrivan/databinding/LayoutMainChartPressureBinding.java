/*
 * Gives typed access to layout_main_chart_pressure: a LinearLayout root, five TextViews, an
 * LBarChartView and a nested mask binding. Views are resolved by id in declaration order, the last
 * being layout_mask. That view is passed to LayoutMainChartMaskBinding.bind, which resolves its
 * own two children. The first absent id stops binding with a NullPointerException that names it.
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

public final class LayoutMainChartPressureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDiastole;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LBarChartView barChart;

  @NonNull
  public final TextView tvRecords;

  /**
   * Typed TextView, so the view under btn_add may be any TextView subclass, a Button included.
   */
  @NonNull
  public final TextView btnAdd;

  /**
   * Bound from the view under id layout_mask, not the id mask used by the heart and sugar
   * bindings.
   */
  @NonNull
  public final LayoutMainChartMaskBinding layoutMask;

  public LayoutMainChartPressureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContract, @NonNull TextView tvDiastole, @NonNull TextView tvTime, @NonNull LBarChartView barChart, @NonNull TextView tvRecords, @NonNull TextView btnAdd, @NonNull LayoutMainChartMaskBinding layoutMask) {
    this.rootView = rootView;
    this.tvContract = tvContract;
    this.tvDiastole = tvDiastole;
    this.tvTime = tvTime;
    this.barChart = barChart;
    this.tvRecords = tvRecords;
    this.btnAdd = btnAdd;
    this.layoutMask = layoutMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_chart_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves tv_contract, tv_diastole, tv_time, bar_chart, tv_records, btn_add and layout_mask in
   * that order. If tv_time and btn_add are both absent, the message names tv_time, the first one
   * tried.
   */
  @NonNull
  public static LayoutMainChartPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      TextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      // A view under bar_chart of any class other than LBarChartView fails the assignment with
      // ClassCastException, not the null check.
      LBarChartView barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      View layoutMaskView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaskView == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here, so they propagate with the inner id
      // in the message.
      LayoutMainChartMaskBinding layoutMask = LayoutMainChartMaskBinding.bind(layoutMaskView);

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new LayoutMainChartPressureBinding((LinearLayout) rootView, tvContract, tvDiastole, tvTime, barChart, tvRecords, btnAdd, layoutMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
