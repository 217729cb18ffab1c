/*
 * Binds the feedback row layout item_sleep_record_feedback to a holder over its ConstraintLayout
 * root. The inflate overloads create the view tree and always finish in bind. bind requires seven
 * children, from clContent to tvRecordTime, and stops at the first absent one. A caller gets
 * either a binding whose required children are all present or an exception naming the missing id.
 * The root reference is the only state and does not change after construction.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.PlayVoiceButton;

public final class ItemSleepRecordFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSleepRecordFeedbackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepRecordFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepRecordFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; only the addView branch attaches, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sleep_record_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepRecordFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in source order and each sets id before searching. For example, if
    // rvFeedback is absent, id is R.id.rvFeedback at the break, while clContent, ivAdopt, ivPlay
    // and playVoice were already found.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAdopt;
      AppCompatImageView ivAdopt = ViewBindings.findChildViewById(rootView, id);
      if (ivAdopt == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.playVoice;
      PlayVoiceButton playVoice = ViewBindings.findChildViewById(rootView, id);
      // The child under playVoice is assigned to PlayVoiceButton, so its layout class must be
      // compatible with that type.
      if (playVoice == null) {
        break missingId;
      }

      id = R.id.rvFeedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      // Only the RecyclerView's presence is checked here; nothing about its adapter or items is
      // touched.
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.tvAlreadyFeedback;
      TextView tvAlreadyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyFeedback == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Reached after all seven lookups return non-null; a root of another type makes the
      // ConstraintLayout cast throw.
      return new ItemSleepRecordFeedbackBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the child that failed the lookup.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
