/*
 * Binds activity_heart_rate_guid, whose ConstraintLayout root must contain a ConstraintLayout with
 * id header_view and a TextView with id tv_start. inflate builds the tree and calls bind, which
 * checks the two in that order and throws a NullPointerException naming the first absent id.
 * Otherwise bind returns a binding holding both views and the root.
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
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityHeartRateGuidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView tvStart;

  /**
   * No validation here; use bind or inflate to get a checked instance.
   */
  public ActivityHeartRateGuidBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerView, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached, with parent only affecting layout params; attaching happens below if
    // asked, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_heart_rate_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateGuidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails.
      return new ActivityHeartRateGuidBinding((ConstraintLayout) rootView, headerView, tvStart);
    }
    // Reached only via break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
