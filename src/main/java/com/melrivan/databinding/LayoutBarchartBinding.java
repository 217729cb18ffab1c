/*
 * Binds the bar chart layout, a ConstraintLayout root, exposing the chart view, a lock container,
 * a constraint Group, a lock icon and a description text. inflate inflates the layout, may attach
 * it, and passes the root to bind. bind looks up seven ids in a fixed order and throws on the
 * first that is missing. Five of those views are passed to the constructor.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutBarchartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LBarChartView chartView;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final Group maskGroup;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatTextView adDescText;

  /**
   * Parameter order differs from field declaration order: chartView comes last here but is
   * declared first, so callers must match this signature.
   */
  public LayoutBarchartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockLayout, @NonNull Group maskGroup,
      @NonNull AppCompatImageView lockIcon, @NonNull AppCompatTextView adDescText,
      @NonNull LBarChartView chartView) {
    this.rootView = rootView;
    this.lockLayout = lockLayout;
    this.maskGroup = maskGroup;
    this.lockIcon = lockIcon;
    this.adDescText = adDescText;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root; attaching to the parent, if
    // requested, is a separate step.
    View root = inflater.inflate(R.layout.layout_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order is cl_lock, group_mask, iv_bg, iv_lock, tv_ad_desc, tv_title, view_chart,
      // and the first missing id in that order is reported.
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      // A Group is a view with its own id in the hierarchy, so the same child lookup finds it.
      id = R.id.group_mask;
      Group groupMask = ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      // iv_bg is required but kept in no field; tv_title below is the same.
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: cl_lock, group_mask, iv_lock, tv_ad_desc, then
      // view_chart. A root that is not a ConstraintLayout throws a ClassCastException here.
      return new LayoutBarchartBinding((ConstraintLayout) rootView, clLock, groupMask, ivLock,
          tvAdDesc, viewChart);
    }
    // For example, if only view_chart is missing, every earlier lookup succeeds and id is
    // R.id.view_chart when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
