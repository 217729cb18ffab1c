/*
 * Connects the report top bar layout to code. inflate builds R.layout.layout_report_top, and bind
 * finds three AppCompatTextViews, tvDaySelect, tvMonthSelect and tvWeekSelect, under the root
 * LinearLayoutCompat. It stores all three with the root. bind checks them in that order and stops
 * at the first missing one, throwing a NullPointerException whose message ends with that view's
 * resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutReportTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDaySelect;

  @NonNull
  public final AppCompatTextView tvMonthSelect;

  @NonNull
  public final AppCompatTextView tvWeekSelect;

  public LayoutReportTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDaySelect, @NonNull AppCompatTextView tvMonthSelect,
      @NonNull AppCompatTextView tvWeekSelect) {
    this.rootView = rootView;
    this.tvDaySelect = tvDaySelect;
    this.tvMonthSelect = tvMonthSelect;
    this.tvWeekSelect = tvWeekSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually; attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_report_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportTopBinding bind(@NonNull View rootView) {
    int id;
    // Month is searched before week, so if both are missing, the error names tvMonthSelect.
    missingId: {
      id = R.id.tvDaySelect;
      AppCompatTextView tvDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySelect == null) {
        break missingId;
      }

      id = R.id.tvMonthSelect;
      AppCompatTextView tvMonthSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSelect == null) {
        break missingId;
      }

      id = R.id.tvWeekSelect;
      AppCompatTextView tvWeekSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException. The three
      // views are passed in lookup order, matching the constructor.
      return new LayoutReportTopBinding((LinearLayoutCompat) rootView, tvDaySelect, tvMonthSelect,
          tvWeekSelect);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
