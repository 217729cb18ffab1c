/*
 * Connects the activity_sleep_permission_guide layout to a binding that keeps a shimmer container,
 * an image view and a bold title under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind looks up six ids in order and keeps three of them, throwing with the resource
 * name of the first id it cannot find. A binding is built only when all six are present.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.baseres.widget.BoldTextView;

public final class ActivitySleepPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerOpen;

  /**
   * Filled from the view with id tv_skip, which bind looks up as an AppCompatImageView despite the
   * id's prefix.
   */
  @NonNull
  public final AppCompatImageView skipIcon;

  @NonNull
  public final BoldTextView title;

  public ActivitySleepPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerOpen, @NonNull AppCompatImageView skipIcon,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.shimmerOpen = shimmerOpen;
    this.skipIcon = skipIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind always receives its root; addView attaches it
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sleep_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepPermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break jumps past the return, with id still naming the missing view.
    missingId: {
      // iv_bg, iv_icon and tv_open must be present for bind to succeed, yet they are discarded
      // after the check.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_open;
      ShimmerFrameLayout shimmerOpen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOpen == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      // findChildViewById is generic, so the AppCompatImageView type is only checked by a cast on
      // assignment; a view of another class under this id throws ClassCastException here rather
      // than reporting a missing id.
      AppCompatImageView skipIcon = ViewBindings.findChildViewById(rootView, id);
      if (skipIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout root is another
      // type.
      return new ActivitySleepPermissionGuideBinding((ConstraintLayout) rootView, shimmerOpen,
          skipIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text followed by the missing view's package:type/entry resource
    // name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
