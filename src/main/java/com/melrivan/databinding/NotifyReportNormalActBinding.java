/*
 * Wraps an inflated notify_report_normal_act layout with a ConstraintLayout root, four text views
 * for start and end time and description, and a SleepChartView. inflate produces the tree and
 * delegates to bind. bind resolves the five children in a fixed order and either builds the object
 * or throws naming the first id not found.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.SleepChartView;
import strings.StringDecoder;

public final class NotifyReportNormalActBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndDesc;

  /**
   * Typed as the app's own SleepChartView. If the view with id sleep_chart is of another class,
   * the assignment in bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final SleepChartView sleepChart;

  /**
   * Stores the references as given; only instances from bind are guaranteed to hold all five
   * views.
   */
  public NotifyReportNormalActBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStartTime, @NonNull TextView tvStartDesc, @NonNull TextView tvEndTime, @NonNull TextView tvEndDesc, @NonNull SleepChartView sleepChart) {
    this.rootView = rootView;
    this.tvStartTime = tvStartTime;
    this.tvStartDesc = tvStartDesc;
    this.tvEndTime = tvEndTime;
    this.tvEndDesc = tvEndDesc;
    this.sleepChart = sleepChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, so callers can apply constraint changes without casting.
    return rootView;
  }

  @NonNull
  public static NotifyReportNormalActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyReportNormalActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching layout params; attaching stays with
    // the explicit step below.
    View root = inflater.inflate(R.layout.notify_report_normal_act, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyReportNormalActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in start time, start description, end time, end description, chart order, and
      // the first miss ends the block.
      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_desc;
      TextView tvStartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_desc;
      TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.sleep_chart;
      SleepChartView sleepChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NotifyReportNormalActBinding((ConstraintLayout) rootView, tvStartTime, tvStartDesc, tvEndTime, tvEndDesc, sleepChart);
    }
    // id still holds the id of the failed lookup, so the resource name reported is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result with the missing resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
