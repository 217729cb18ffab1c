/*
 * Binds the item_report_week layout. bind requires the CircleProgressView proScore and then the
 * TextView tvWeek under the root before wrapping the root ConstraintLayout, the binding's only
 * field. Each lookup is typed by its assignment, so an id that resolves to a view of another class
 * fails with ClassCastException rather than the NullPointerException used for an absent id.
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

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.CircleProgressView;

public final class ItemReportWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemReportWeekBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportWeekBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id just looked up, so the exception below names proScore or
    // tvWeek, whichever was missing first.
    missingId: {
      id = R.id.proScore;
      CircleProgressView proScore = ViewBindings.findChildViewById(rootView, id);
      if (proScore == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemReportWeekBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
