/*
 * Wraps one inflated layout, whose root is a NestedScrollView, and gives typed, final references
 * to its views: five text inputs, each with an add and a reduce image view and a row container,
 * plus a list and several text labels. Both inflate overloads end in bind, which looks up each
 * required child by id and passes the views it keeps to the constructor. If any id is absent, bind
 * throws instead of returning a partial binding, so code holding an instance can use every field
 * without null checks. The class keeps no other state and has no listeners.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityStepSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires the view it receives to be
   * this NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * First of five AppCompatEditText inputs held here; like every field, it is filled only after
   * bind has confirmed the view exists.
   */
  @NonNull
  public final AppCompatEditText etFt;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etIn;

  @NonNull
  public final AppCompatEditText etLbs;

  @NonNull
  public final AppCompatEditText etWeight;

  /**
   * Add and reduce image views come in pairs, one pair per input. The binding only stores them, so
   * any click handling is set up by the caller.
   */
  @NonNull
  public final AppCompatImageView ivFtAdd;

  @NonNull
  public final AppCompatImageView ivFtReduce;

  @NonNull
  public final AppCompatImageView ivHeightAdd;

  @NonNull
  public final AppCompatImageView ivHeightReduce;

  @NonNull
  public final AppCompatImageView ivInAdd;

  @NonNull
  public final AppCompatImageView ivInReduce;

  @NonNull
  public final AppCompatImageView ivLbsAdd;

  @NonNull
  public final AppCompatImageView ivLbsReduce;

  @NonNull
  public final AppCompatImageView ivWeightAdd;

  @NonNull
  public final AppCompatImageView ivWeightReduce;

  /**
   * Row containers for the custom-step area and for each of the five inputs; callers can toggle
   * them as whole groups.
   */
  @NonNull
  public final LinearLayout customStepLayout;

  @NonNull
  public final LinearLayout ftLayout;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final LinearLayout inLayout;

  @NonNull
  public final LinearLayout lbsLayout;

  @NonNull
  public final LinearLayout weightLayout;

  /**
   * The list view is only stored here; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView targetRecycler;

  @NonNull
  public final AppCompatTextView customStepText;

  /**
   * The imperial and metric labels use BoldTextView from the shared resource package, not
   * AppCompatTextView.
   */
  @NonNull
  public final BoldTextView imperialText;

  @NonNull
  public final BoldTextView metricText;

  /**
   * Stores each argument as given without checking it; only bind guarantees the values are
   * non-null and of the right class.
   */
  public ActivityStepSetBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatEditText etFt,
      @NonNull AppCompatEditText etHeight, @NonNull AppCompatEditText etIn,
      @NonNull AppCompatEditText etLbs, @NonNull AppCompatEditText etWeight,
      @NonNull AppCompatImageView ivFtAdd, @NonNull AppCompatImageView ivFtReduce,
      @NonNull AppCompatImageView ivHeightAdd, @NonNull AppCompatImageView ivHeightReduce,
      @NonNull AppCompatImageView ivInAdd, @NonNull AppCompatImageView ivInReduce,
      @NonNull AppCompatImageView ivLbsAdd, @NonNull AppCompatImageView ivLbsReduce,
      @NonNull AppCompatImageView ivWeightAdd, @NonNull AppCompatImageView ivWeightReduce,
      @NonNull LinearLayout customStepLayout, @NonNull LinearLayout ftLayout,
      @NonNull LinearLayout heightLayout, @NonNull LinearLayout inLayout,
      @NonNull LinearLayout lbsLayout, @NonNull LinearLayout weightLayout,
      @NonNull RecyclerView targetRecycler,
      @NonNull AppCompatTextView customStepText, @NonNull BoldTextView imperialText,
      @NonNull BoldTextView metricText) {
    this.rootView = rootView;
    this.etFt = etFt;
    this.etHeight = etHeight;
    this.etIn = etIn;
    this.etLbs = etLbs;
    this.etWeight = etWeight;
    this.ivFtAdd = ivFtAdd;
    this.ivFtReduce = ivFtReduce;
    this.ivHeightAdd = ivHeightAdd;
    this.ivHeightReduce = ivHeightReduce;
    this.ivInAdd = ivInAdd;
    this.ivInReduce = ivInReduce;
    this.ivLbsAdd = ivLbsAdd;
    this.ivLbsReduce = ivLbsReduce;
    this.ivWeightAdd = ivWeightAdd;
    this.ivWeightReduce = ivWeightReduce;
    this.customStepLayout = customStepLayout;
    this.ftLayout = ftLayout;
    this.heightLayout = heightLayout;
    this.inLayout = inLayout;
    this.lbsLayout = lbsLayout;
    this.weightLayout = weightLayout;
    this.targetRecycler = targetRecycler;
    this.customStepText = customStepText;
    this.imperialText = imperialText;
    this.metricText = metricText;
  }

  /**
   * Satisfies the ViewBinding contract by returning the scroll view, which a host can hand to
   * setContentView or return as a fragment's view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a top-level screen: no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root itself; with true it
    // would return the parent, and bind would then look for the ids in the wrong view.
    View root = inflater.inflate(R.layout.activity_step_set, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView, so callers must pass a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views from a root that was already inflated. Each lookup uses
   * ViewBindings.findChildViewById, which yields null when no descendant has the id.
   */
  @NonNull
  public static ActivityStepSetBinding bind(@NonNull View rootView) {
    // Every child view must exist; the first missing id is reported in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below. Because id is assigned before each lookup, it still holds the id that failed when
    // control leaves the block.
    missingId: {
      // Lookups run in a fixed sequence, so when several views are missing only the first is
      // reported. For example, if et_height and tv_metric were both absent, the exception would
      // name et_height and never reach tv_metric.
      id = R.id.et_ft;
      AppCompatEditText etFt = ViewBindings.findChildViewById(rootView, id);
      if (etFt == null) {
        break missingId;
      }

      id = R.id.et_height;
      AppCompatEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_in;
      AppCompatEditText etIn = ViewBindings.findChildViewById(rootView, id);
      if (etIn == null) {
        break missingId;
      }

      id = R.id.et_lbs;
      AppCompatEditText etLbs = ViewBindings.findChildViewById(rootView, id);
      if (etLbs == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_ft_add;
      AppCompatImageView ivFtAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFtAdd == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type where it is assigned. A view that exists
      // under this id but has a different class throws ClassCastException here rather than
      // breaking out to the missing-id message.
      id = R.id.iv_ft_bg;
      LinearLayout ivFtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFtBg == null) {
        break missingId;
      }

      id = R.id.iv_ft_reduce;
      AppCompatImageView ivFtReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivFtReduce == null) {
        break missingId;
      }

      id = R.id.iv_height_add;
      AppCompatImageView ivHeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightAdd == null) {
        break missingId;
      }

      id = R.id.iv_height_bg;
      LinearLayout ivHeightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightBg == null) {
        break missingId;
      }

      id = R.id.iv_height_reduce;
      AppCompatImageView ivHeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightReduce == null) {
        break missingId;
      }

      id = R.id.iv_in_add;
      AppCompatImageView ivInAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivInAdd == null) {
        break missingId;
      }

      id = R.id.iv_in_bg;
      LinearLayout ivInBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInBg == null) {
        break missingId;
      }

      id = R.id.iv_in_reduce;
      AppCompatImageView ivInReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivInReduce == null) {
        break missingId;
      }

      id = R.id.iv_lbs_add;
      AppCompatImageView ivLbsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivLbsAdd == null) {
        break missingId;
      }

      id = R.id.iv_lbs_bg;
      LinearLayout ivLbsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLbsBg == null) {
        break missingId;
      }

      id = R.id.iv_lbs_reduce;
      AppCompatImageView ivLbsReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivLbsReduce == null) {
        break missingId;
      }

      id = R.id.iv_weight_add;
      AppCompatImageView ivWeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightAdd == null) {
        break missingId;
      }

      id = R.id.iv_weight_bg;
      LinearLayout ivWeightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightBg == null) {
        break missingId;
      }

      id = R.id.iv_weight_reduce;
      AppCompatImageView ivWeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightReduce == null) {
        break missingId;
      }

      id = R.id.ll_custom_step;
      LinearLayout customStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (customStepLayout == null) {
        break missingId;
      }

      id = R.id.ll_ft;
      LinearLayout ftLayout = ViewBindings.findChildViewById(rootView, id);
      if (ftLayout == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.ll_in;
      LinearLayout inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }

      id = R.id.ll_lbs;
      LinearLayout lbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbsLayout == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      // The list must be present too; there is no fallback for layouts without it.
      id = R.id.recycler_target;
      RecyclerView targetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (targetRecycler == null) {
        break missingId;
      }

      id = R.id.tv_custom_step;
      AppCompatTextView customStepText = ViewBindings.findChildViewById(rootView, id);
      if (customStepText == null) {
        break missingId;
      }

      id = R.id.tv_ft_unit;
      AppCompatTextView tvFtUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFtUnit == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      AppCompatTextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      AppCompatTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      // The same cast rule applies here: a plain TextView under tv_imperial would fail with
      // ClassCastException, because the variable is typed as BoldTextView.
      id = R.id.tv_imperial;
      BoldTextView imperialText = ViewBindings.findChildViewById(rootView, id);
      if (imperialText == null) {
        break missingId;
      }

      id = R.id.tv_in_unit;
      AppCompatTextView tvInUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInUnit == null) {
        break missingId;
      }

      id = R.id.tv_lbs_unit;
      AppCompatTextView tvLbsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLbsUnit == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      BoldTextView metricText = ViewBindings.findChildViewById(rootView, id);
      if (metricText == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      AppCompatTextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      AppCompatTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the view passed to bind
      // to be the layout's own root; any other view type throws ClassCastException.
      return new ActivityStepSetBinding((NestedScrollView) rootView, etFt, etHeight, etIn, etLbs,
          etWeight, ivFtAdd, ivFtReduce, ivHeightAdd, ivHeightReduce, ivInAdd, ivInReduce, ivLbsAdd,
          ivLbsReduce, ivWeightAdd, ivWeightReduce, customStepLayout, ftLayout, heightLayout,
          inLayout, lbsLayout, weightLayout, targetRecycler, customStepText,
          imperialText, metricText);
    }
    // getResourceName yields the full "package:type/entry" form, so the error names the exact view
    // id that was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix followed by that resource name.
    // NullPointerException is used so that a layout without a required view fails as soon as it is
    // bound, instead of later when a field is used.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
