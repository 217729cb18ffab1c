/*
 * Turns one layout resource into a typed holder of its ConstraintLayout root and a single
 * RecyclerView. Both inflate overloads delegate to bind, which requires that RecyclerView to be
 * present under the root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityPressureHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewRecent;

  /**
   * Stores the views without checks; only bind verifies that viewRecent exists.
   */
  public ActivityPressureHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewRecent) {
    this.rootView = rootView;
    this.viewRecent = viewRecent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_pressure_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureHistoryBinding bind(@NonNull View rootView) {
    // The child must exist; if missing it is reported by resource name.
    int id;
    // With one child, the labeled block has a single exit path: id is always view_recent when the
    // code below runs.
    missingId: {
      id = R.id.view_recent;
      RecyclerView viewRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewRecent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityPressureHistoryBinding((ConstraintLayout) rootView, viewRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
