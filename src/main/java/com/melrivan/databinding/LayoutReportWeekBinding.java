/*
 * Connects the weekly report layout to code. inflate builds R.layout.layout_report_week, and bind
 * needs a CalendarLayout root with a CalendarView child that has id calendarView. Both are stored.
 * With only one child to find, bind uses a single null check instead of a labelled block, but
 * fails the same way, with a NullPointerException naming the resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class LayoutReportWeekBinding implements ViewBinding {
  @NonNull
  public final CalendarLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  public LayoutReportWeekBinding(@NonNull CalendarLayout rootView,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_report_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportWeekBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before the child is searched.
    CalendarLayout rootView2 = (CalendarLayout) rootView;

    int id = R.id.calendarView;
    CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with this id exists below the root, so the binding cannot be
    // built.
    if (calendarView == null) {
      String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }

    return new LayoutReportWeekBinding(rootView2, calendarView);
  }
}
