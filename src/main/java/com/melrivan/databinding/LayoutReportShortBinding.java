/*
 * Connects the short report layout to code. inflate builds R.layout.layout_report_short and passes
 * the root to bind, which requires six child views in a fixed order. Only the three
 * AppCompatTextViews tv_duration, tv_end and tv_start are stored, next to the root LinearLayout.
 * The ll_end_time and ll_start_time rows and the tv_title view are only checked for presence. The
 * first missing view ends in a NullPointerException naming its resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutReportShortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvStart;

  public LayoutReportShortBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_report_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportShortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is ll_end_time, ll_start_time, tv_duration, tv_end, tv_start, tv_title.
      // For example, with both tv_end and tv_title absent, the error names tv_end.
      id = R.id.ll_end_time;
      LinearLayout ll_end_time = ViewBindings.findChildViewById(rootView, id);
      if (ll_end_time == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout ll_start_time = ViewBindings.findChildViewById(rootView, id);
      if (ll_start_time == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tv_duration = ViewBindings.findChildViewById(rootView, id);
      if (tv_duration == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tv_end = ViewBindings.findChildViewById(rootView, id);
      if (tv_end == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tv_start = ViewBindings.findChildViewById(rootView, id);
      if (tv_start == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      // Constructor arguments go in the order duration, end, start; the lookups ran start-last, so
      // keep this order when editing.
      return new LayoutReportShortBinding((LinearLayout) rootView, tv_duration, tv_end, tv_start);
    }
    // Built only after a break, from the id of the view that failed its lookup.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
