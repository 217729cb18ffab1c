/*
 * Produces a view binding for notify_daily_paper_head, checking in bind that ll_add (looked up as
 * a TextView), ll_date, tv_day, tv_month and tv_value are present under the root. The two inflate
 * overloads inflate that layout and hand the result to bind, which is also the entry point for an
 * already inflated view. A failed lookup ends in a NullPointerException carrying the missing id's
 * resource name.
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

public final class NotifyDailyPaperHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyPaperHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_daily_paper_head, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_add;
      TextView llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // Because the cast comes after ll_add and ll_date, those two absences are reported ahead of
      // a root of the wrong type. A missing tv_day, tv_month or tv_value is checked only once the
      // root is known to be a LinearLayout.
      LinearLayout rootMarker = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NotifyDailyPaperHeadBinding(rootMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
