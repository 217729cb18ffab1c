/*
 * Wraps the item_medication_reminder_card_time layout, whose root is itself a TextView, in a
 * one-field holder. There are no child views to look up, so bind only guards against null and
 * casts.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemMedicationReminderCardTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemMedicationReminderCardTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationReminderCardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationReminderCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attaching happens in the next step and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_medication_reminder_card_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationReminderCardTimeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly. The message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The cast throws ClassCastException if the inflated root is anything other than a TextView.
    return new ItemMedicationReminderCardTimeBinding((TextView) rootView);
  }
}
