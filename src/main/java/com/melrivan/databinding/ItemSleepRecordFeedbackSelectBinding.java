/*
 * Wraps the feedback-choice layout item_sleep_record_feedback_select in a holder over its
 * FrameLayout root. Inflation always flows into bind, which requires the single child
 * tvSnoreLabel. If that child is missing, bind throws a NullPointerException naming it instead of
 * returning a binding.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemSleepRecordFeedbackSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSleepRecordFeedbackSelectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepRecordFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepRecordFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_sleep_record_feedback_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepRecordFeedbackSelectBinding bind(@NonNull View rootView) {
    int id;
    // With only one id to check, a break here always leaves id equal to R.id.tvSnoreLabel.
    missingId: {
      id = R.id.tvSnoreLabel;
      TextView tvSnoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreLabel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ItemSleepRecordFeedbackSelectBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its readable name for the exception text.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
