/*
 * Gives typed, non-null references to the views of the monthly report layout, so callers avoid
 * repeated id lookups. Callers go through inflate, which inflates the layout, optionally attaches
 * it to a parent, and then hands the root to bind. bind looks up each required id under that root
 * in a fixed order and wraps each included layout in its own binding class. It then builds the
 * instance through the constructor, which only stores the references. If any lookup fails, bind
 * stops at the first missing view and throws, so a binding returned by bind has every field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.chart.BarChartView;
import com.melrivan.chart.LineChartView;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; each
 * instance belongs to one inflated layout and holds only final view references, with no other
 * state.
 */
public final class FragmentReportMonthBinding implements ViewBinding {
  /**
   * Top-level container of the layout; bind casts the view it receives to this type, so the
   * layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The getup-time and sleep-time charts are line charts, while quality, sleep duration and sound
   * use bar charts; changing a chart's class in the layout means changing its field type and its
   * local in bind to match.
   */
  @NonNull
  public final LineChartView charGetupTime;

  @NonNull
  public final LineChartView charSleepTime;

  @NonNull
  public final BarChartView chartQuality;

  @NonNull
  public final BarChartView chartSleepDuration;

  @NonNull
  public final BarChartView chartSound;

  /**
   * Bindings of included layouts rather than raw views: bind finds each include's root by id and
   * passes it to that layout's own bind, so their child views are reached through these objects.
   */
  @NonNull
  public final LayoutReportEmptyBinding includeEmpty;

  @NonNull
  public final LayoutReportFirstEmptyBinding includeFirstEmpty;

  /**
   * The four VIP fields share one binding type but are each built from a separate include id, so
   * they point at distinct view trees even though their members have the same names.
   */
  @NonNull
  public final LayoutVipReportBinding includeQualityVip;

  @NonNull
  public final LayoutVipReportBinding includeSleepDurationVip;

  @NonNull
  public final LayoutVipReportBinding includeSleepTimeVip;

  @NonNull
  public final LayoutVipReportBinding includeSoundVip;

  @NonNull
  public final LayoutReportTopBinding includeTop;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  /**
   * One label include per report section, each bound with LayoutReportLabelBinding in the same way
   * as the VIP includes.
   */
  @NonNull
  public final LayoutReportLabelBinding labelQuality;

  @NonNull
  public final LayoutReportLabelBinding labelSleepDuration;

  @NonNull
  public final LayoutReportLabelBinding labelSleepTime;

  @NonNull
  public final LayoutReportLabelBinding labelSound;

  /**
   * Each section has an outer container and a chart container; the sleep-time chart container is a
   * LinearLayoutCompat, while the other three are ConstraintLayout, and a view of another class in
   * the layout fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayoutCompat llyQuality;

  @NonNull
  public final ConstraintLayout llyQualityChar;

  @NonNull
  public final LinearLayoutCompat llySleepDuration;

  @NonNull
  public final ConstraintLayout llySleepDurationChar;

  @NonNull
  public final LinearLayoutCompat llySleepTime;

  @NonNull
  public final LinearLayoutCompat llySleepTimeChar;

  @NonNull
  public final LinearLayoutCompat llySound;

  @NonNull
  public final ConstraintLayout llySoundChar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Declared as plain TextView, unlike the AppCompat text views around them, so only TextView
   * methods are reachable through this field and tvSleepCheck.
   */
  @NonNull
  public final TextView tvGetupCheck;

  @NonNull
  public final AppCompatTextView tvQualityAverage;

  @NonNull
  public final TextView tvSleepCheck;

  @NonNull
  public final AppCompatTextView tvSleepDurationAverage;

  @NonNull
  public final AppCompatTextView tvSleepTimeAverage;

  @NonNull
  public final AppCompatTextView tvSoundAverage;

  /**
   * Stores each argument as given, with no checks; bind is the path that guarantees non-null
   * arguments, so a direct caller must supply every view itself.
   */
  public FragmentReportMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChartView charGetupTime, @NonNull LineChartView charSleepTime,
      @NonNull BarChartView chartQuality, @NonNull BarChartView chartSleepDuration,
      @NonNull BarChartView chartSound, @NonNull LayoutReportEmptyBinding includeEmpty,
      @NonNull LayoutReportFirstEmptyBinding includeFirstEmpty,
      @NonNull LayoutVipReportBinding includeQualityVip,
      @NonNull LayoutVipReportBinding includeSleepDurationVip,
      @NonNull LayoutVipReportBinding includeSleepTimeVip,
      @NonNull LayoutVipReportBinding includeSoundVip, @NonNull LayoutReportTopBinding includeTop,
      @NonNull AppCompatImageView ivArrowLeft, @NonNull AppCompatImageView ivArrowRight,
      @NonNull LayoutReportLabelBinding labelQuality,
      @NonNull LayoutReportLabelBinding labelSleepDuration,
      @NonNull LayoutReportLabelBinding labelSleepTime, @NonNull LayoutReportLabelBinding labelSound,
      @NonNull LinearLayoutCompat llyQuality, @NonNull ConstraintLayout llyQualityChar,
      @NonNull LinearLayoutCompat llySleepDuration,
      @NonNull ConstraintLayout llySleepDurationChar, @NonNull LinearLayoutCompat llySleepTime,
      @NonNull LinearLayoutCompat llySleepTimeChar, @NonNull LinearLayoutCompat llySound,
      @NonNull ConstraintLayout llySoundChar, @NonNull NestedScrollView nsvContent,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvGetupCheck,
      @NonNull AppCompatTextView tvQualityAverage, @NonNull TextView tvSleepCheck,
      @NonNull AppCompatTextView tvSleepDurationAverage,
      @NonNull AppCompatTextView tvSleepTimeAverage, @NonNull AppCompatTextView tvSoundAverage) {
    this.rootView = rootView;
    this.charGetupTime = charGetupTime;
    this.charSleepTime = charSleepTime;
    this.chartQuality = chartQuality;
    this.chartSleepDuration = chartSleepDuration;
    this.chartSound = chartSound;
    this.includeEmpty = includeEmpty;
    this.includeFirstEmpty = includeFirstEmpty;
    this.includeQualityVip = includeQualityVip;
    this.includeSleepDurationVip = includeSleepDurationVip;
    this.includeSleepTimeVip = includeSleepTimeVip;
    this.includeSoundVip = includeSoundVip;
    this.includeTop = includeTop;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.labelQuality = labelQuality;
    this.labelSleepDuration = labelSleepDuration;
    this.labelSleepTime = labelSleepTime;
    this.labelSound = labelSound;
    this.llyQuality = llyQuality;
    this.llyQualityChar = llyQualityChar;
    this.llySleepDuration = llySleepDuration;
    this.llySleepDurationChar = llySleepDurationChar;
    this.llySleepTime = llySleepTime;
    this.llySleepTimeChar = llySleepTimeChar;
    this.llySound = llySound;
    this.llySoundChar = llySoundChar;
    this.nsvContent = nsvContent;
    this.tvDate = tvDate;
    this.tvGetupCheck = tvGetupCheck;
    this.tvQualityAverage = tvQualityAverage;
    this.tvSleepCheck = tvSleepCheck;
    this.tvSleepDurationAverage = tvSleepDurationAverage;
    this.tvSleepTimeAverage = tvSleepTimeAverage;
    this.tvSoundAverage = tvSoundAverage;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view a fragment hands back
   * as its content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root's layout params from the XML are not applied, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root instead
    // of the parent; a non-null parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_report_month, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view for bind; passing true
    // with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as an exception from bind, which happens after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, so views inside included layouts are
   * checked by those layouts' own bind calls rather than by this method.
   */
  @NonNull
  public static FragmentReportMonthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names the missing id.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed; for
    // example, if tvDate is absent, the break at its check leaves id equal to R.id.tvDate and the
    // message names that view.
    missingId: {
      id = R.id.charGetupTime;
      // A null result means no descendant carries this id; finding a view of a different class
      // fails with ClassCastException at the assignment instead of a break.
      LineChartView charGetupTime = ViewBindings.findChildViewById(rootView, id);
      if (charGetupTime == null) {
        break missingId;
      }

      id = R.id.charSleepTime;
      LineChartView charSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (charSleepTime == null) {
        break missingId;
      }

      id = R.id.chartQuality;
      BarChartView chartQuality = ViewBindings.findChildViewById(rootView, id);
      if (chartQuality == null) {
        break missingId;
      }

      id = R.id.chartSleepDuration;
      BarChartView chartSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepDuration == null) {
        break missingId;
      }

      id = R.id.chartSound;
      BarChartView chartSound = ViewBindings.findChildViewById(rootView, id);
      if (chartSound == null) {
        break missingId;
      }

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.clSleepTime;
      ConstraintLayout clSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (clSleepTime == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The included layout's own bind runs immediately, so a view missing inside the include
      // throws from that call before the remaining ids here are checked.
      LayoutReportEmptyBinding binding_includeEmpty = LayoutReportEmptyBinding.bind(includeEmpty);

      id = R.id.includeFirstEmpty;
      View includeFirstEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstEmpty == null) {
        break missingId;
      }
      LayoutReportFirstEmptyBinding binding_includeFirstEmpty = LayoutReportFirstEmptyBinding.bind(includeFirstEmpty);

      id = R.id.includeQualityVip;
      View includeQualityVip = ViewBindings.findChildViewById(rootView, id);
      if (includeQualityVip == null) {
        break missingId;
      }
      // Same pattern as includeEmpty: find the include's root by id, stop if it is absent, then
      // bind its contents into a fresh LayoutVipReportBinding.
      LayoutVipReportBinding binding_includeQualityVip = LayoutVipReportBinding.bind(includeQualityVip);

      id = R.id.includeSleepDurationVip;
      View includeSleepDurationVip = ViewBindings.findChildViewById(rootView, id);
      if (includeSleepDurationVip == null) {
        break missingId;
      }
      LayoutVipReportBinding binding_includeSleepDurationVip = LayoutVipReportBinding.bind(includeSleepDurationVip);

      id = R.id.includeSleepTimeVip;
      View includeSleepTimeVip = ViewBindings.findChildViewById(rootView, id);
      if (includeSleepTimeVip == null) {
        break missingId;
      }
      LayoutVipReportBinding binding_includeSleepTimeVip = LayoutVipReportBinding.bind(includeSleepTimeVip);

      id = R.id.includeSoundVip;
      View includeSoundVip = ViewBindings.findChildViewById(rootView, id);
      if (includeSoundVip == null) {
        break missingId;
      }
      LayoutVipReportBinding binding_includeSoundVip = LayoutVipReportBinding.bind(includeSoundVip);

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The top include is bound the same way; its internal views are available only through the
      // returned LayoutReportTopBinding.
      LayoutReportTopBinding binding_includeTop = LayoutReportTopBinding.bind(includeTop);

      id = R.id.ivArrowLeft;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.labelQuality;
      View labelQuality = ViewBindings.findChildViewById(rootView, id);
      if (labelQuality == null) {
        break missingId;
      }
      // The four label includes follow the same find, check and bind sequence, each producing its
      // own LayoutReportLabelBinding instance.
      LayoutReportLabelBinding binding_labelQuality = LayoutReportLabelBinding.bind(labelQuality);

      id = R.id.labelSleepDuration;
      View labelSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelSleepDuration == null) {
        break missingId;
      }
      LayoutReportLabelBinding binding_labelSleepDuration = LayoutReportLabelBinding.bind(labelSleepDuration);

      id = R.id.labelSleepTime;
      View labelSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (labelSleepTime == null) {
        break missingId;
      }
      LayoutReportLabelBinding binding_labelSleepTime = LayoutReportLabelBinding.bind(labelSleepTime);

      id = R.id.labelSound;
      View labelSound = ViewBindings.findChildViewById(rootView, id);
      if (labelSound == null) {
        break missingId;
      }
      LayoutReportLabelBinding binding_labelSound = LayoutReportLabelBinding.bind(labelSound);

      id = R.id.llyQuality;
      LinearLayoutCompat llyQuality = ViewBindings.findChildViewById(rootView, id);
      if (llyQuality == null) {
        break missingId;
      }

      id = R.id.llyQualityChar;
      ConstraintLayout llyQualityChar = ViewBindings.findChildViewById(rootView, id);
      if (llyQualityChar == null) {
        break missingId;
      }

      id = R.id.llySleepDuration;
      LinearLayoutCompat llySleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (llySleepDuration == null) {
        break missingId;
      }

      id = R.id.llySleepDurationChar;
      ConstraintLayout llySleepDurationChar = ViewBindings.findChildViewById(rootView, id);
      if (llySleepDurationChar == null) {
        break missingId;
      }

      id = R.id.llySleepTime;
      LinearLayoutCompat llySleepTime = ViewBindings.findChildViewById(rootView, id);
      if (llySleepTime == null) {
        break missingId;
      }

      id = R.id.llySleepTimeChar;
      LinearLayoutCompat llySleepTimeChar = ViewBindings.findChildViewById(rootView, id);
      if (llySleepTimeChar == null) {
        break missingId;
      }

      id = R.id.llySound;
      LinearLayoutCompat llySound = ViewBindings.findChildViewById(rootView, id);
      if (llySound == null) {
        break missingId;
      }

      id = R.id.llySoundChar;
      ConstraintLayout llySoundChar = ViewBindings.findChildViewById(rootView, id);
      if (llySoundChar == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child, so it must be a descendant of the
      // root and cannot be the root itself.
      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGetupCheck;
      TextView tvGetupCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvGetupCheck == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      AppCompatTextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvQualityAverage;
      AppCompatTextView tvQualityAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityAverage == null) {
        break missingId;
      }

      id = R.id.tvSleepCheck;
      TextView tvSleepCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepCheck == null) {
        break missingId;
      }

      id = R.id.tvSleepDuration;
      AppCompatTextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tvSleepDurationAverage;
      AppCompatTextView tvSleepDurationAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDurationAverage == null) {
        break missingId;
      }

      id = R.id.tvSleepTime;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tvSleepTimeAverage;
      AppCompatTextView tvSleepTimeAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeAverage == null) {
        break missingId;
      }

      id = R.id.tvSound;
      AppCompatTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvSoundAverage;
      AppCompatTextView tvSoundAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundAverage == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast assumes the layout root is a
      // ConstraintLayout, and a root of any other class throws ClassCastException here.
      return new FragmentReportMonthBinding((ConstraintLayout) rootView, charGetupTime,
          charSleepTime, chartQuality, chartSleepDuration, chartSound, binding_includeEmpty,
          binding_includeFirstEmpty, binding_includeQualityVip, binding_includeSleepDurationVip,
          binding_includeSleepTimeVip, binding_includeSoundVip, binding_includeTop, ivArrowLeft,
          ivArrowRight, binding_labelQuality, binding_labelSleepDuration, binding_labelSleepTime,
          binding_labelSound, llyQuality, llyQualityChar, llySleepDuration, llySleepDurationChar,
          llySleepTime, llySleepTimeChar, llySound, llySoundChar, nsvContent, tvDate, tvGetupCheck,
          tvQualityAverage, tvSleepCheck, tvSleepDurationAverage, tvSleepTimeAverage,
          tvSoundAverage);
    }
    // Runs only after a break; getResourceName turns the failing id into its full resource name
    // and throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the non-null fields, with a message that ends
    // in the resource name so the failing view can be traced back to the layout.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
