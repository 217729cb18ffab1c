/*
 * Keeps typed references to the step-insight text views of the layout_step_insight layout: the
 * average step value, and a date and step value for each of the highest and lowest entries.
 * inflate creates the tree and passes it to bind. bind checks fifteen children by id in a fixed
 * order, including three image views, the section labels, tip texts and the title. It builds the
 * instance from the root and five of those text views. The first absent child aborts binding with
 * a NullPointerException that carries its resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutStepInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The one view kept for the average section; its label and tip views are checked in bind but not
   * kept.
   */
  @NonNull
  public final AppCompatTextView tvAverageStep;

  /**
   * The highest and lowest sections each keep a date view and a step view, looked up as
   * tv_highest_date/tv_highest_step and tv_lowest_date/tv_lowest_step.
   */
  @NonNull
  public final AppCompatTextView tvHighestDate;

  @NonNull
  public final AppCompatTextView tvHighestStep;

  @NonNull
  public final AppCompatTextView tvLowestDate;

  @NonNull
  public final AppCompatTextView tvLowestStep;

  public LayoutStepInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAverageStep, @NonNull AppCompatTextView tvHighestDate,
      @NonNull AppCompatTextView tvHighestStep, @NonNull AppCompatTextView tvLowestDate,
      @NonNull AppCompatTextView tvLowestStep) {
    this.rootView = rootView;
    this.tvAverageStep = tvAverageStep;
    this.tvHighestDate = tvHighestDate;
    this.tvHighestStep = tvHighestStep;
    this.tvLowestDate = tvLowestDate;
    this.tvLowestStep = tvLowestStep;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_step_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepInsightBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The three image views are checked first, so an absent image is reported even if text views
      // are also missing.
      id = R.id.iv_average;
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.iv_lowest;
      AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
      if (ivLowest == null) {
        break missingId;
      }

      // The text views follow section by section, average then highest then lowest: the label, the
      // step value, the tip, and for highest and lowest a date between label and step.
      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_step;
      AppCompatTextView tvAverageStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStep == null) {
        break missingId;
      }

      // The tip view must exist for bind to succeed, although the constructor takes no argument
      // for it.
      id = R.id.tv_average_step_tip;
      AppCompatTextView tvAverageStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStepTip == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_date;
      AppCompatTextView tvHighestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestDate == null) {
        break missingId;
      }

      id = R.id.tv_highest_step;
      AppCompatTextView tvHighestStep = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestStep == null) {
        break missingId;
      }

      id = R.id.tv_highest_step_tip;
      AppCompatTextView tvHighestStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestStepTip == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_date;
      AppCompatTextView tvLowestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestDate == null) {
        break missingId;
      }

      id = R.id.tv_lowest_step;
      AppCompatTextView tvLowestStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestStep == null) {
        break missingId;
      }

      id = R.id.tv_lowest_step_tip;
      AppCompatTextView tvLowestStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestStepTip == null) {
        break missingId;
      }

      // The title is the last lookup, so it is named only when every other child is present.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only five of the fifteen views found go to the constructor; the root is cast to
      // ConstraintLayout here, after all lookups pass.
      return new LayoutStepInsightBinding((ConstraintLayout) rootView, tvAverageStep, tvHighestDate,
          tvHighestStep, tvLowestDate, tvLowestStep);
    }
    // id is left at the failing lookup; a missing tv_lowest_date, for example, gives a name of the
    // form package:id/tv_lowest_date, appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
