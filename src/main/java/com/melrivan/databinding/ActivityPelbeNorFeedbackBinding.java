/*
 * Connects the activity_sleep_sound_feedback layout, keeping its feedback assembly view and its
 * send text view under a ConstraintLayout root. Views come from inflate, which hands the fresh
 * tree to bind, or straight from bind on an existing tree. bind checks three ids in turn and
 * throws with the first missing id's resource name if any lookup fails.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.SleepRecordFeedbackAssemblyView;

public final class ActivityPelbeNorFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleepRecordFeedbackAssemblyView feedbackView;

  @NonNull
  public final TextView sendText;

  public ActivityPelbeNorFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleepRecordFeedbackAssemblyView feedbackView, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.feedbackView = feedbackView;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelbeNorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelbeNorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, so bind searches and casts that
    // root; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_sleep_sound_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelbeNorFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips construction and lands on the throw, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.feedbackView;
      SleepRecordFeedbackAssemblyView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // Space is only checked for presence: a layout without it makes bind throw, but the binding
      // does not keep it.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException after every lookup
      // has passed.
      return new ActivityPelbeNorFeedbackBinding((ConstraintLayout) rootView, feedbackView,
          sendText);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to the decoded text and throws it as a NullPointerException.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
