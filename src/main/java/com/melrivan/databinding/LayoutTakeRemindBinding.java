/*
 * Wraps the layout_take_remind view tree so callers get its ConstraintLayout root and the
 * MedicationReminderCard under id v_medication_reminder_card as final fields. The inflate
 * overloads build the tree and always finish through bind. bind looks the card up and throws a
 * NullPointerException naming the id when it is absent; otherwise it passes root and card to the
 * constructor.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.MedicationReminderCard;

public final class LayoutTakeRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MedicationReminderCard medicationReminderCard;

  public LayoutTakeRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull MedicationReminderCard medicationReminderCard) {
    this.rootView = rootView;
    this.medicationReminderCard = medicationReminderCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root of the layout XML are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_take_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeRemindBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.v_medication_reminder_card;
      // findChildViewById is generic, so the match is returned as a MedicationReminderCard. A view
      // with this id but another type fails here with ClassCastException.
      MedicationReminderCard medicationReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (medicationReminderCard == null) {
        break missingId;
      }

      return new LayoutTakeRemindBinding((ConstraintLayout) rootView, medicationReminderCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
