/*
 * Binds the breathe over layout to typed fields: a back image, two Lottie animation views, a
 * heart-rate ConstraintLayout section and a finish text. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the five children in field order and
 * returns a binding only when every one exists. Otherwise it throws a NullPointerException naming
 * the first missing id, and no partial binding is returned.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityBreatheOverBinding implements ViewBinding {
  /**
   * View passed to bind; it is cast to ConstraintLayout after the five lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each of the two animation views is a required, separate LottieAnimationView; if either one is
   * absent, bind throws.
   */
  @NonNull
  public final LottieAnimationView primaryAnimationView;

  @NonNull
  public final LottieAnimationView secondaryAnimationView;

  /**
   * Nested ConstraintLayout found by id under the root; it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clHeartRate;

  @NonNull
  public final TextView tvFinish;

  public ActivityBreatheOverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull LottieAnimationView primaryAnimationView, @NonNull LottieAnimationView secondaryAnimationView, @NonNull ConstraintLayout clHeartRate, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.primaryAnimationView = primaryAnimationView;
    this.secondaryAnimationView = secondaryAnimationView;
    this.clHeartRate = clHeartRate;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheOverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false yield a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView attaches afterwards, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_breathe_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheOverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.primary_animation_view;
      // Cast to LottieAnimationView on assignment; a view with this id but another class throws
      // ClassCastException.
      LottieAnimationView primaryAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (primaryAnimationView == null) {
        break missingId;
      }

      id = R.id.secondary_animation_view;
      LottieAnimationView secondaryAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAnimationView == null) {
        break missingId;
      }

      id = R.id.cl_heart_rate;
      ConstraintLayout clHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (clHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The rootView cast runs only after all lookups succeed.
      return new ActivityBreatheOverBinding((ConstraintLayout) rootView, ivBack, primaryAnimationView, secondaryAnimationView, clHeartRate, tvFinish);
    }
    // Example: if primary_animation_view exists but secondary_animation_view does not, id is
    // R.id.secondary_animation_view, and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
