/*
 * Binds the notify_daily_paper_bar_chart layout, whose FrameLayout root must hold an LBarChartView
 * with id view_chart. The inflate overloads inflate the layout and pass it to bind. bind performs
 * the one lookup and wraps the root, or throws a NullPointerException ending in the view_chart
 * resource name when the chart is absent.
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

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.charts.BarChart.LBarChartView;

public final class NotifyDailyPaperBarChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NotifyDailyPaperBarChartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_daily_paper_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, the only id a break can leave behind is R.id.view_chart, and the cast
    // to FrameLayout is reached only after the chart is found.
    missingId: {
      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      return new NotifyDailyPaperBarChartBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
