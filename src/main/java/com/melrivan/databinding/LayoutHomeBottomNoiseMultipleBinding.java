/*
 * Wraps the inflated home bottom noise layout, whose root is a ConstraintLayout, and exposes that
 * root and the mask view. Both inflate overloads build the view tree and pass it to bind. bind
 * checks that eleven child ids exist before it creates the binding. Only vMask is kept from those
 * lookups; the other ten children are checked for presence and then dropped. If any child is
 * absent, bind throws a NullPointerException that names the resource, so a caller gets an instance
 * only when the full set is present.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutHomeBottomNoiseMultipleBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child found under R.id.v_mask. It is the only one of the eleven checked children that the
   * binding keeps.
   */
  @NonNull
  public final View vMask;

  public LayoutHomeBottomNoiseMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomNoiseMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to generate LayoutParams, so the
    // layout_* attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomNoiseMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(
        com.appsky.melrivan.sleeptracker.R.layout.layout_home_bottom_noise_multiple, parent,
        false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomNoiseMultipleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, and control skips
    // the return and falls through to the exception below.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_bg_noise;
      ShapeableImageView ivBgNoise = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNoise == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_icon_bg;
      ShapeableImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tvMix;
      AppCompatTextView tvMix = ViewBindings.findChildViewById(rootView, id);
      if (tvMix == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_music_name;
      AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_sleep;
      AppCompatTextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_sleep_time;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.view_noise_control;
      ConstraintLayout viewNoiseControl = ViewBindings.findChildViewById(rootView, id);
      if (viewNoiseControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutHomeBottomNoiseMultipleBinding((ConstraintLayout) rootView, vMask);
    }
    // id holds the failing lookup's id. For example, if tvMix is absent, id is R.id.tvMix and
    // getResourceName returns its full "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
