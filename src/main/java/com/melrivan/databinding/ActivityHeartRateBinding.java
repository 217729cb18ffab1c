/*
 * Binds activity_heart_rate to typed fields. inflate creates the tree from the layout, and bind
 * fetches five children by id: a ProgressBar, a RelativeLayout, a plain View and two TextViews. It
 * then hands them, with the ConstraintLayout root, to the constructor. The first id not found
 * stops the lookup and is thrown as a NullPointerException naming that resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar roundProgress;

  @NonNull
  public final RelativeLayout rlCamera;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTarget;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores references only; bind is what guarantees they are non-null.
   */
  public ActivityHeartRateBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar roundProgress,
      @NonNull RelativeLayout rlCamera, @NonNull View viewTarget, @NonNull TextView tvBpm, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.roundProgress = roundProgress;
    this.rlCamera = rlCamera;
    this.viewTarget = viewTarget;
    this.tvBpm = tvBpm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without being attached; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.round_progress;
      // The search covers descendants of rootView but not rootView itself, and it yields null on
      // no match.
      ProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.view_target;
      View viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityHeartRateBinding((ConstraintLayout) rootView, roundProgress, rlCamera, viewTarget, tvBpm,
          tvTip);
    }
    // With round_progress found but rl_camera absent, id still holds rl_camera here, so that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
