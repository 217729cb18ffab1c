/*
 * Wraps the dialog_medicine_frequency layout: a LinearLayout root holding four option text views
 * for every day, interval, workday and weekend. inflate creates the tree and hands it to bind.
 * bind checks the four children in order and constructs the instance only when all exist. The
 * first absent view turns into a NullPointerException that names it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogMedicineFrequencyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvWorkday;

  @NonNull
  public final TextView tvWeekend;

  public DialogMedicineFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEveryDay,
      @NonNull TextView tvInterval,
      @NonNull TextView tvWorkday,
      @NonNull TextView tvWeekend) {
    this.rootView = rootView;
    this.tvEveryDay = tvEveryDay;
    this.tvInterval = tvInterval;
    this.tvWorkday = tvWorkday;
    this.tvWeekend = tvWeekend;
  }

  /**
   * Declared to return View, so callers needing LinearLayout methods must use the rootView field
   * or cast.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false; addView below attaches
    // the root when asked. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_medicine_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineFrequencyBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can still read which lookup
    // failed; every break leaves the block with id set to that lookup.
    int id;
    missingId: {
      // Order is every day, interval, workday, weekend; with several missing views, only the
      // earliest in this order is named.
      id = R.id.tv_every_day;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_workday;
      TextView tvWorkday = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkday == null) {
        break missingId;
      }

      id = R.id.tv_weekend;
      TextView tvWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogMedicineFrequencyBinding((LinearLayout) rootView, tvEveryDay, tvInterval, tvWorkday, tvWeekend);
    }
    // Example: tv_every_day and tv_interval found, tv_workday missing, so id is R.id.tv_workday
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
