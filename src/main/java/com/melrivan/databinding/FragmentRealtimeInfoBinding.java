/*
 * Binds the realtime info layout. bind checks eight ids in a fixed order: a fragment container,
 * two constraint Groups, a Lottie view, a shapeable image, a ViewPager2 host, a MagicIndicator and
 * a bold title. It builds the holder only if every one is present. The holder keeps fields for the
 * container, both groups, the animation view, the pager and the indicator. iv_red and tv_title
 * must still exist for bind to succeed, though the holder has no field for either.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRealtimeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call can
   * show or hide a set of views together.
   */
  @NonNull
  public final Group commonGroup;

  @NonNull
  public final Group viewGroup;

  @NonNull
  public final LottieAnimationView adView;

  @NonNull
  public final ViewPager2 navHostPager;

  @NonNull
  public final MagicIndicator topIndicator;

  /**
   * The parameter order must match the call at the end of bind. Swapping the two Group arguments
   * still compiles but crosses commonGroup and viewGroup.
   */
  public FragmentRealtimeInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull Group commonGroup, @NonNull Group viewGroup,
      @NonNull LottieAnimationView adView, @NonNull ShapeableImageView redImage,
      @NonNull ViewPager2 navHostPager, @NonNull MagicIndicator topIndicator) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.commonGroup = commonGroup;
    this.viewGroup = viewGroup;
    this.adView = adView;
    this.navHostPager = navHostPager;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRealtimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealtimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching, if requested, happens
    // right after.
    View root = inflater.inflate(R.layout.fragment_realtime_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealtimeInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // id keeps the value of the lookup that failed when the block is left. For example, an absent
    // nav_host_container stops the search before top_bar and tv_title are tried.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group_common;
      Group commonGroup = ViewBindings.findChildViewById(rootView, id);
      if (commonGroup == null) {
        break missingId;
      }

      id = R.id.group_view;
      Group viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      LottieAnimationView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // iv_red is checked like the other ids, so a layout without it makes bind throw.
      id = R.id.iv_red;
      ShapeableImageView redImage = ViewBindings.findChildViewById(rootView, id);
      if (redImage == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostPager = ViewBindings.findChildViewById(rootView, id);
      if (navHostPager == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // tv_title is the last check, and a layout without it makes bind throw even though the
      // constructor takes no title.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than as the missing-id error.
      return new FragmentRealtimeInfoBinding((ConstraintLayout) rootView, fragmentContainer,
          commonGroup, viewGroup, adView, redImage, navHostPager, topIndicator);
    }
    // The exception message ends with the full resource name of the id at which the search
    // stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
