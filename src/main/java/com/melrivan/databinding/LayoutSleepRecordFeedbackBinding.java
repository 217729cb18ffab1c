/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookups are needed. inflate
 * builds R.layout.layout_sleep_record_feedback and calls bind, which only checks the root for null
 * and casts it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutSleepRecordFeedbackBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * This is the same object as rootView; both fields are filled from the one cast root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public LayoutSleepRecordFeedbackBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepRecordFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepRecordFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sleep_record_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepRecordFeedbackBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is caught explicitly here and reported
    // as NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView; there is no missing-id
    // message in that case.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutSleepRecordFeedbackBinding((RecyclerView) rootView, recyclerView);
  }
}
