/*
 * Connects the views of the activity_sleep_report layout to typed fields, so callers get its views
 * without looking them up again. Callers either give inflate a LayoutInflater, which builds the
 * tree and hands it to bind, or call bind on a tree they already have. bind looks up every
 * required child id in a fixed order. It builds the binding only when all of them are found, and
 * otherwise throws with the resource name of the first id it could not find. All fields are final
 * and set once in the constructor, so a binding is tied to a single view tree.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.SleepChartView;

public final class ActivityBelreDexBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the root it is given to FrameLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ScrollView reportScroll;

  @NonNull
  public final TextView sleepDate;

  @NonNull
  public final TextView sleepDuration;

  @NonNull
  public final TextView sleepDurationAlt;

  @NonNull
  public final TextView sleepQuality;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final View sleepDurationDivider;

  @NonNull
  public final View sleepQualityDivider;

  @NonNull
  public final View sleepTimeDivider;

  @NonNull
  public final View wakeupTimeDivider;

  @NonNull
  public final SleepChartView sleepChart;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView wakeupTime;

  /**
   * Parameter order differs from field order: endTime comes before sleepDate, and the four
   * dividers and the chart come last. Many parameters share a type, so a swapped argument in bind
   * still compiles but binds the wrong view.
   */
  public ActivityBelreDexBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ScrollView reportScroll,
      @NonNull TextView endTime, @NonNull TextView sleepDate, @NonNull TextView sleepDuration,
      @NonNull TextView sleepDurationAlt, @NonNull TextView sleepQuality,
      @NonNull TextView sleepTime, @NonNull TextView startTime, @NonNull TextView wakeupTime,
      @NonNull View sleepDurationDivider, @NonNull View sleepQualityDivider,
      @NonNull View sleepTimeDivider, @NonNull View wakeupTimeDivider,
      @NonNull SleepChartView sleepChart) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.reportScroll = reportScroll;
    this.sleepDate = sleepDate;
    this.sleepDuration = sleepDuration;
    this.sleepDurationAlt = sleepDurationAlt;
    this.sleepQuality = sleepQuality;
    this.sleepTime = sleepTime;
    this.sleepDurationDivider = sleepDurationDivider;
    this.sleepQualityDivider = sleepQualityDivider;
    this.sleepTimeDivider = sleepTimeDivider;
    this.wakeupTimeDivider = wakeupTimeDivider;
    this.sleepChart = sleepChart;
    this.startTime = startTime;
    this.endTime = endTime;
    this.wakeupTime = wakeupTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root itself, so callers such as setContentView get the same tree whose
    // children the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityBelreDexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelreDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the returned view is
    // always the layout's own root and never the parent; the addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_sleep_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelreDexBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a break leaves the labeled block, it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // ll_y, tv_overview and tv_title_sleep must exist for bind to succeed, but none of them is
      // stored in a field.
      id = R.id.ll_y;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.sl_report;
      ScrollView reportScroll = ViewBindings.findChildViewById(rootView, id);
      if (reportScroll == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_sleep_date;
      TextView sleepDate = ViewBindings.findChildViewById(rootView, id);
      if (sleepDate == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration;
      TextView sleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (sleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration2;
      TextView sleepDurationAlt = ViewBindings.findChildViewById(rootView, id);
      if (sleepDurationAlt == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality;
      TextView sleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (sleepQuality == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_title_sleep;
      TextView tvTitleSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSleep == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      TextView wakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTime == null) {
        break missingId;
      }

      id = R.id.v_sleep_duration;
      View vSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (vSleepDuration == null) {
        break missingId;
      }

      id = R.id.v_sleep_quality;
      View vSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (vSleepQuality == null) {
        break missingId;
      }

      id = R.id.v_sleep_time;
      View vSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (vSleepTime == null) {
        break missingId;
      }

      id = R.id.v_wakeup_time;
      View vWakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (vWakeupTime == null) {
        break missingId;
      }

      id = R.id.view_sleep_chart;
      SleepChartView viewSleepChart = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepChart == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return a view; the FrameLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityBelreDexBinding((FrameLayout) rootView, emptyLayout, reportScroll,
          endTime, sleepDate, sleepDuration, sleepDurationAlt, sleepQuality, sleepTime, startTime,
          wakeupTime, vSleepDuration, vSleepQuality, vSleepTime, vWakeupTime, viewSleepChart);
    }
    // Reached only through a break. For example, if tv_sleep_date is absent, the first five
    // lookups pass, id is left at tv_sleep_date, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded text followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
