/*
 * Binds the layout_water_insight ConstraintLayout screen, which holds summary texts, a bar chart
 * and an ad slot. bind looks up seventeen child ids in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names it. Only seven of those children are
 * kept as fields: five text views, the chart, and a nested binding for the ad slot. The image and
 * label views are checked for presence only. Both inflate overloads end in the same bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.charts.BarChart.LBarChartView;

public final class LayoutWaterInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the tv_average_cups child.
   */
  @NonNull
  public final AppCompatTextView averageCupsText;

  /**
   * Filled from the tv_highest_cpus child, whose id is spelled that way in the layout.
   */
  @NonNull
  public final AppCompatTextView highestCupsText;

  @NonNull
  public final AppCompatTextView highestDateText;

  /**
   * Filled from tv_lowest_cups; lowestDateText below comes from tv_lowest_date.
   */
  @NonNull
  public final AppCompatTextView lowestCupsText;

  @NonNull
  public final AppCompatTextView lowestDateText;

  /**
   * A nested binding built over the view_ad child, not the raw view, so callers reach the ad
   * slot's own children through it.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adPlaceholder;

  @NonNull
  public final LBarChartView chart;

  public LayoutWaterInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averageCupsText, @NonNull AppCompatTextView highestCupsText,
      @NonNull AppCompatTextView highestDateText, @NonNull AppCompatTextView lowestCupsText,
      @NonNull AppCompatTextView lowestDateText,
      @NonNull LayoutNative1PlaceholderBinding adPlaceholder, @NonNull LBarChartView chart) {
    this.rootView = rootView;
    this.averageCupsText = averageCupsText;
    this.highestCupsText = highestCupsText;
    this.highestDateText = highestDateText;
    this.lowestCupsText = lowestCupsText;
    this.lowestDateText = lowestDateText;
    this.adPlaceholder = adPlaceholder;
    this.chart = chart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the view is attached by addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterInsightBinding bind(@NonNull View rootView) {
    // Stays at the last id tried, so the thrown message names the first lookup that returned null.
    int id;
    missingId: {
      // The three icons, along with the tv_average, tv_highest, tv_lowest and tv_title labels and
      // the tip texts, must exist but are not stored.
      id = R.id.iv_average;
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.iv_lowest;
      AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
      if (ivLowest == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_cups;
      AppCompatTextView tvAverageCups = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCups == null) {
        break missingId;
      }

      id = R.id.tv_average_cups_tip;
      AppCompatTextView tvAverageCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCupsTip == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_cpus;
      AppCompatTextView tvHighestCpus = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpus == null) {
        break missingId;
      }

      id = R.id.tv_highest_cpus_tip;
      AppCompatTextView tvHighestCpusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpusTip == null) {
        break missingId;
      }

      id = R.id.tv_highest_date;
      AppCompatTextView tvHighestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestDate == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_cups;
      AppCompatTextView tvLowestCups = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCups == null) {
        break missingId;
      }

      id = R.id.tv_lowest_cups_tip;
      AppCompatTextView tvLowestCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCupsTip == null) {
        break missingId;
      }

      id = R.id.tv_lowest_date;
      AppCompatTextView tvLowestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested bind runs before view_chart is looked up, so any exception it throws comes out
      // ahead of a missing view_chart.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Only the cup counts, the two dates, the ad binding and the chart go to the constructor, in
      // its parameter order; the root cast is unchecked.
      return new LayoutWaterInsightBinding((ConstraintLayout) rootView, tvAverageCups,
          tvHighestCpus, tvHighestDate, tvLowestCups, tvLowestDate, binding_viewAd, viewChart);
    }
    // Maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
