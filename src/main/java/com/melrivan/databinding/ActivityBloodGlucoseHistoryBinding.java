/*
 * Binds the blood glucose history layout: a FrameLayout root with one required RecyclerView,
 * record_list. inflate creates the tree, attaches it to a parent if asked, and returns the result
 * of bind. bind throws a NullPointerException if record_list cannot be found.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityBloodGlucoseHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  public ActivityBloodGlucoseHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.recordList = recordList;
  }

  /**
   * Declared to return View, though the stored root is a FrameLayout. Callers that need the
   * FrameLayout type can read rootView directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done next, and only on request.
    View root = inflater.inflate(R.layout.activity_blood_glucose_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseHistoryBinding bind(@NonNull View rootView) {
    // The child must exist; if missing it is reported by resource name.
    int id;
    missingId: {
      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException.
      return new ActivityBloodGlucoseHistoryBinding((FrameLayout) rootView, recordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
