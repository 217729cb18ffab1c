/*
 * Binds the breathe go layout to public final fields: a back image and a background image, a
 * Lottie animation, two nested ConstraintLayout sections, four text views and a FrameLayout.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind looks up
 * the ten children in field order and builds the holder only after every one is found. The first
 * missing id stops the lookups and is reported by full resource name in a NullPointerException,
 * and the root itself must be a ConstraintLayout.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityBreatheGoBinding implements ViewBinding {
  /**
   * View passed to bind, cast to ConstraintLayout only after all ten lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * A nested ConstraintLayout section, separate from rootView; like viewGuide, it is found by id
   * under the root, because the lookup searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout viewReady;

  @NonNull
  public final ConstraintLayout viewGuide;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEnd;

  /**
   * Held only as a FrameLayout; no nested binding is made for its contents.
   */
  @NonNull
  public final FrameLayout flAd;

  public ActivityBreatheGoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout viewReady, @NonNull ConstraintLayout viewGuide, @NonNull TextView tvStep, @NonNull TextView tvCount, @NonNull TextView tvCountdown, @NonNull TextView tvEnd, @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.lottieView = lottieView;
    this.viewReady = viewReady;
    this.viewGuide = viewGuide;
    this.tvStep = tvStep;
    this.tvCount = tvCount;
    this.tvCountdown = tvCountdown;
    this.tvEnd = tvEnd;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheGoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false give a detached root that has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so parent only shapes layout params; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_breathe_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding, so a bind failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheGoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Each result is cast to its declared type on assignment; a matching id on a view of the
      // wrong class throws ClassCastException, not the missing-id exception.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.view_ready;
      ConstraintLayout viewReady = ViewBindings.findChildViewById(rootView, id);
      if (viewReady == null) {
        break missingId;
      }

      id = R.id.view_guide;
      ConstraintLayout viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBreatheGoBinding((ConstraintLayout) rootView, ivBack, ivBg, lottieView, viewReady, viewGuide, tvStep, tvCount, tvCountdown, tvEnd, flAd);
    }
    // Example: if iv_bg exists but lottie_view does not, id was last set to R.id.lottie_view, so
    // that name is reported and the seven later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
