/*
 * Binds the breathe ready layout to typed fields. These cover four images, a title, a Lottie
 * animation, a type text, three duration texts, a start text and an included layout_ad section
 * wrapped in its own LayoutNative1PlaceholderBinding. inflate builds the view tree and passes its
 * root to bind. bind looks up the twelve children in field order, turns layout_ad into its nested
 * binding, and builds the holder only when every lookup succeeds. A missing id is reported by
 * resource name in a NullPointerException.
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
import com.melrivan.databinding.LayoutNative1PlaceholderBinding;
import strings.StringDecoder;

public final class ActivityBreatheReadyBinding implements ViewBinding {
  /**
   * View given to bind and returned by getRoot; it is cast to ConstraintLayout only at the final
   * construction step.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvType;

  /**
   * Three required duration text views; bind checks them in the order short, medium, long.
   */
  @NonNull
  public final TextView tvDurationShort;

  @NonNull
  public final TextView tvDurationMedium;

  @NonNull
  public final TextView tvDurationLong;

  @NonNull
  public final TextView tvStart;

  /**
   * A nested binding rather than a View; the included layout's views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding layoutAd;

  public ActivityBreatheReadyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView ivBack, @NonNull ImageView ivSetting, @NonNull ImageView ivInfo, @NonNull TextView tvTitle, @NonNull LottieAnimationView animationView, @NonNull TextView tvType, @NonNull TextView tvDurationShort, @NonNull TextView tvDurationMedium, @NonNull TextView tvDurationLong, @NonNull TextView tvStart, @NonNull LayoutNative1PlaceholderBinding layoutAd) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivInfo = ivInfo;
    this.tvTitle = tvTitle;
    this.animationView = animationView;
    this.tvType = tvType;
    this.tvDurationShort = tvDurationShort;
    this.tvDurationMedium = tvDurationMedium;
    this.tvDurationLong = tvDurationLong;
    this.tvStart = tvStart;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false return a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_breathe_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before binding, so a bind failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheReadyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_background;
      // Each lookup result is cast to its declared type on assignment; a view with the right id
      // but the wrong class throws ClassCastException.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_duration_short;
      TextView tvDurationShort = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationShort == null) {
        break missingId;
      }

      id = R.id.tv_duration_medium;
      TextView tvDurationMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMedium == null) {
        break missingId;
      }

      id = R.id.tv_duration_long;
      TextView tvDurationLong = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLong == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // Found as a plain View with no cast, because it is only passed to the nested binding's
      // bind.
      View layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }
      // Runs after the eleven earlier lookups succeed; any exception from this call propagates
      // directly, without going through the missing-id message below.
      LayoutNative1PlaceholderBinding binding_layoutAd = LayoutNative1PlaceholderBinding.bind(layoutAd);

      // The rootView cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBreatheReadyBinding((ConstraintLayout) rootView, ivBackground, ivBack, ivSetting, ivInfo, tvTitle, animationView, tvType, tvDurationShort, tvDurationMedium, tvDurationLong, tvStart, binding_layoutAd);
    }
    // Example: if tv_duration_medium is absent, id is R.id.tv_duration_medium, the lookups for
    // tv_duration_long, tv_start and layout_ad never run, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
