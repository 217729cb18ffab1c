/*
 * Holds direct references to the views of one screen layout so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_gender_select_ver and pass its root to bind. bind finds each required child by
 * id, stops at the first one that is absent, and otherwise hands the found views to the
 * constructor. Every field is final and set once, and getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.CommonB11_1;

/**
 * Instances come either from bind, which has checked every view first, or from the public
 * constructor, which checks nothing of its own.
 */
public final class ActivityGenderSelectVerBinding implements ViewBinding {
  /**
   * Root of the inflated layout: bind casts the view it receives to ConstraintLayout, so this is
   * that same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAgeBg;

  @NonNull
  public final AppCompatImageView ivFemaleBg;

  @NonNull
  public final AppCompatImageView ivMaleBg;

  @NonNull
  public final AppCompatImageView ivOtherBg;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final BoldTextView tvBeborn;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * A nested binding rather than a plain View; the children of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final CommonB11_1 viewFemaleCheck;

  @NonNull
  public final CommonB11_1 viewMaleCheck;

  @NonNull
  public final CommonB11_1 viewOtherCheck;

  @NonNull
  public final NestedScrollView viewScroll;

  public ActivityGenderSelectVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAgeBg, @NonNull AppCompatImageView ivFemaleBg,
      @NonNull AppCompatImageView ivMaleBg, @NonNull AppCompatImageView ivOtherBg,
      @NonNull AppCompatImageView ivSelect, @NonNull BoldTextView tvBeborn,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvSkip,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull CommonB11_1 viewFemaleCheck,
      @NonNull CommonB11_1 viewMaleCheck, @NonNull CommonB11_1 viewOtherCheck,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.ivAgeBg = ivAgeBg;
    this.ivFemaleBg = ivFemaleBg;
    this.ivMaleBg = ivMaleBg;
    this.ivOtherBg = ivOtherBg;
    this.ivSelect = ivSelect;
    this.tvBeborn = tvBeborn;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.viewAd = viewAd;
    this.viewFemaleCheck = viewFemaleCheck;
    this.viewMaleCheck = viewMaleCheck;
    this.viewOtherCheck = viewOtherCheck;
    this.viewScroll = viewScroll;
  }

  /**
   * Implements ViewBinding by returning the root stored at construction, so repeated calls return
   * the same object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to take layout params from, and the root is
   * attached nowhere.
   */
  @NonNull
  public static ActivityGenderSelectVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, but makes inflate return the new
    // layout root instead of parent; bind needs that root, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_gender_select_ver, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when every id below is found under rootView and rootView is a ConstraintLayout;
   * otherwise it throws and never returns a partly filled binding.
   */
  @NonNull
  public static ActivityGenderSelectVerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id still holding the id that just failed, which the code
    // after the block reports; reaching the return means every lookup passed.
    missingId: {
      // Some lookups, this one among them, serve only as checks: the view is not handed to the
      // constructor, yet its absence still makes bind throw.
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_age_bg;
      AppCompatImageView ivAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_female;
      AppCompatImageView ivAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFemale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_male;
      AppCompatImageView ivAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_other;
      AppCompatImageView ivAvatarOther = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOther == null) {
        break missingId;
      }

      id = R.id.iv_female_bg;
      AppCompatImageView ivFemaleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleBg == null) {
        break missingId;
      }

      id = R.id.iv_male_bg;
      AppCompatImageView ivMaleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleBg == null) {
        break missingId;
      }

      id = R.id.iv_other_bg;
      AppCompatImageView ivOtherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_beborn;
      BoldTextView tvBeborn = ViewBindings.findChildViewById(rootView, id);
      if (tvBeborn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The include is first found as a plain View, so a missing include is reported by its id
      // like any other view before its nested binding is built.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_female_check;
      CommonB11_1 viewFemaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewFemaleCheck == null) {
        break missingId;
      }

      id = R.id.view_male_check;
      CommonB11_1 viewMaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewMaleCheck == null) {
        break missingId;
      }

      id = R.id.view_other_check;
      CommonB11_1 viewOtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherCheck == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
      // reached only after all lookups have passed.
      return new ActivityGenderSelectVerBinding((ConstraintLayout) rootView, ivAgeBg, ivFemaleBg,
          ivMaleBg, ivOtherBg, ivSelect, tvBeborn, tvOk, tvSkip, binding_viewAd, viewFemaleCheck,
          viewMaleCheck, viewOtherCheck, viewScroll);
    }
    // getResourceName returns the full name in package:type/entry form; if iv_age_bg were the
    // missing view, id would hold R.id.iv_age_bg and the name would end in id/iv_age_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Appending the resource name to the decoded prefix makes the exception message identify the
    // missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
