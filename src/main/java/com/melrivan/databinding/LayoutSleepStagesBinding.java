/*
 * Keeps typed references to the views of the layout_sleep_stages layout: a vertical sleep chart, a
 * nested VIP block, two LinearLayout rows, four progress bars and pairs of text views for the
 * awake, deep, REM and undetected stages plus a total sleep time. inflate creates the tree and
 * passes it to bind. bind looks up each required child by id in a fixed order. The included VIP
 * view is wrapped in a LayoutVipStagesBinding as soon as it is found. If every lookup succeeds,
 * the constructor receives the views in that order. The first absent view aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.SleepChartVerticalView;

public final class LayoutSleepStagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleepChartVerticalView charSleepStates;

  /**
   * Nested binding for the included VIP block, made by LayoutVipStagesBinding.bind, so its
   * children are reached as includeVip's fields.
   */
  @NonNull
  public final LayoutVipStagesBinding includeVip;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyTop;

  /**
   * The four progress bars line up with the four stages that each have a Per and a Time text view
   * below: awake, deep, REM and undetected.
   */
  @NonNull
  public final ProgressBar pbAwake;

  @NonNull
  public final ProgressBar pbDeep;

  @NonNull
  public final ProgressBar pbRem;

  @NonNull
  public final ProgressBar pbUnDetect;

  /**
   * Each stage has two text views, one with the Per suffix and one with the Time suffix, and they
   * are looked up as a pair in bind.
   */
  @NonNull
  public final TextView tvAwakePer;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvDeepPer;

  @NonNull
  public final TextView tvDeepTime;

  @NonNull
  public final TextView tvRemPer;

  @NonNull
  public final TextView tvRemTime;

  /**
   * Single text view for the whole night's sleep time, separate from the per-stage pairs.
   */
  @NonNull
  public final TextView tvSleepAllTime;

  @NonNull
  public final TextView tvUnDetectPer;

  @NonNull
  public final TextView tvUnDetectTime;

  public LayoutSleepStagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleepChartVerticalView charSleepStates, @NonNull LayoutVipStagesBinding includeVip,
      @NonNull LinearLayout llyBottom, @NonNull LinearLayout llyTop, @NonNull ProgressBar pbAwake,
      @NonNull ProgressBar pbDeep, @NonNull ProgressBar pbRem, @NonNull ProgressBar pbUnDetect,
      @NonNull TextView tvAwakePer, @NonNull TextView tvAwakeTime, @NonNull TextView tvDeepPer,
      @NonNull TextView tvDeepTime, @NonNull TextView tvRemPer, @NonNull TextView tvRemTime,
      @NonNull TextView tvSleepAllTime, @NonNull TextView tvUnDetectPer,
      @NonNull TextView tvUnDetectTime) {
    this.rootView = rootView;
    this.charSleepStates = charSleepStates;
    this.includeVip = includeVip;
    this.llyBottom = llyBottom;
    this.llyTop = llyTop;
    this.pbAwake = pbAwake;
    this.pbDeep = pbDeep;
    this.pbRem = pbRem;
    this.pbUnDetect = pbUnDetect;
    this.tvAwakePer = tvAwakePer;
    this.tvAwakeTime = tvAwakeTime;
    this.tvDeepPer = tvDeepPer;
    this.tvDeepTime = tvDeepTime;
    this.tvRemPer = tvRemPer;
    this.tvRemTime = tvRemTime;
    this.tvSleepAllTime = tvSleepAllTime;
    this.tvUnDetectPer = tvUnDetectPer;
    this.tvUnDetectTime = tvUnDetectTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepStagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_sleep_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepStagesBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The first lookup is the chart; if it is absent, id already holds R.id.charSleepStates for
      // the failure path.
      id = R.id.charSleepStates;
      SleepChartVerticalView charSleepStates = ViewBindings.findChildViewById(rootView, id);
      if (charSleepStates == null) {
        break missingId;
      }

      id = R.id.includeVip;
      View includeVip = ViewBindings.findChildViewById(rootView, id);
      if (includeVip == null) {
        break missingId;
      }
      // Binding the include right away means a view missing inside the VIP block surfaces from
      // LayoutVipStagesBinding.bind before the rows and bars here are checked.
      LayoutVipStagesBinding binding_includeVip = LayoutVipStagesBinding.bind(includeVip);

      id = R.id.llyBottom;
      LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.llyTop;
      LinearLayout llyTop = ViewBindings.findChildViewById(rootView, id);
      if (llyTop == null) {
        break missingId;
      }

      // The progress bars are checked in the order awake, deep, REM, undetected; a layout missing
      // both pbDeep and pbRem reports pbDeep, because the first gap ends the block.
      id = R.id.pbAwake;
      ProgressBar pbAwake = ViewBindings.findChildViewById(rootView, id);
      if (pbAwake == null) {
        break missingId;
      }

      id = R.id.pbDeep;
      ProgressBar pbDeep = ViewBindings.findChildViewById(rootView, id);
      if (pbDeep == null) {
        break missingId;
      }

      id = R.id.pbRem;
      ProgressBar pbRem = ViewBindings.findChildViewById(rootView, id);
      if (pbRem == null) {
        break missingId;
      }

      id = R.id.pbUnDetect;
      ProgressBar pbUnDetect = ViewBindings.findChildViewById(rootView, id);
      if (pbUnDetect == null) {
        break missingId;
      }

      // Text views follow the bars, paired by stage, so the Per view of a stage is always checked
      // before its Time view.
      id = R.id.tvAwakePer;
      TextView tvAwakePer = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakePer == null) {
        break missingId;
      }

      id = R.id.tvAwakeTime;
      TextView tvAwakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = R.id.tvDeepPer;
      TextView tvDeepPer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepPer == null) {
        break missingId;
      }

      id = R.id.tvDeepTime;
      TextView tvDeepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepTime == null) {
        break missingId;
      }

      id = R.id.tvRemPer;
      TextView tvRemPer = ViewBindings.findChildViewById(rootView, id);
      if (tvRemPer == null) {
        break missingId;
      }

      id = R.id.tvRemTime;
      TextView tvRemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemTime == null) {
        break missingId;
      }

      id = R.id.tvSleepAllTime;
      TextView tvSleepAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAllTime == null) {
        break missingId;
      }

      // This title view must exist for bind to succeed, although no constructor argument takes it.
      id = R.id.tvSleepStages;
      TextView tvSleepStages = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepStages == null) {
        break missingId;
      }

      id = R.id.tvUnDetectPer;
      TextView tvUnDetectPer = ViewBindings.findChildViewById(rootView, id);
      if (tvUnDetectPer == null) {
        break missingId;
      }

      id = R.id.tvUnDetectTime;
      TextView tvUnDetectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnDetectTime == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after all seventeen lookups, so a wrong
      // root type throws ClassCastException only when every child is present.
      return new LayoutSleepStagesBinding((ConstraintLayout) rootView, charSleepStates,
          binding_includeVip, llyBottom, llyTop, pbAwake, pbDeep, pbRem, pbUnDetect, tvAwakePer,
          tvAwakeTime, tvDeepPer, tvDeepTime, tvRemPer, tvRemTime, tvSleepAllTime, tvUnDetectPer,
          tvUnDetectTime);
    }
    // id is left at the last id tried, which is the absent one; getResourceName turns, say,
    // R.id.tvUnDetectTime into a name of the form package:id/tvUnDetectTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
