/*
 * Holds typed references to the views of the fragment_sleep_guide_two layout: a save Button, two
 * ConstraintLayout rows with their TextViews, and a nested binding for the view_ad child. bind
 * checks ten ids in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. Four of the checked views (iv_bed, iv_sun,
 * iv_time and tv_hint) must be present for bind to succeed, but they are not kept as fields.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class FragmentSleepGuideTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout llBedTime;

  @NonNull
  public final ConstraintLayout llWakeupTime;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvWakeupTime;

  /**
   * A binding built from the view_ad child by LayoutNative1PlaceholderBinding.bind, held in place
   * of the raw view.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public FragmentSleepGuideTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull ConstraintLayout llBedTime, @NonNull ConstraintLayout llWakeupTime,
      @NonNull TextView tvBedTime, @NonNull TextView tvWakeupTime,
      @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.llBedTime = llBedTime;
    this.llWakeupTime = llWakeupTime;
    this.tvBedTime = tvBedTime;
    this.tvWakeupTime = tvWakeupTime;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sleep_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepGuideTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if every view through tv_bed_time exists but tv_hint does not, the message names tv_hint and
    // tv_wakeup_time and view_ad are never looked up.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }
      // The root is cast right after bt_save is found. A root of another type therefore throws
      // ClassCastException rather than the NullPointerException at the end.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_bed;
      AppCompatImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      AppCompatImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_bed_time;
      ConstraintLayout llBedTime = ViewBindings.findChildViewById(rootView, id);
      if (llBedTime == null) {
        break missingId;
      }

      id = R.id.ll_wakeup_time;
      ConstraintLayout llWakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (llWakeupTime == null) {
        break missingId;
      }

      id = R.id.tv_bed_time;
      TextView tvBedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBedTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // tv_hint is looked up as a BoldTextView from com.project.baseres.widget, so a view of
      // another type under that id fails the assignment with ClassCastException.
      BoldTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      TextView tvWakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeupTime == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      // The arguments follow field order; the four views that were only checked for presence are
      // not passed on.
      return new FragmentSleepGuideTwoBinding(root, btSave, llBedTime,
          llWakeupTime, tvBedTime, tvWakeupTime, binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
