/*
 * Binds the fragment_report_week layout. inflate builds the tree, and bind looks up 35 children of
 * the root by id in a fixed order, wrapping each of the 11 included layouts in its own binding:
 * two empty states, four VIP cards, the top section and four labels. The found views go
 * positionally to the constructor, whose field names differ from the ids, so each field's comment
 * gives the id it is bound from. A missing id stops the lookups at that point and throws a
 * NullPointerException naming it; no partial binding is returned.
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
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.chart.BarChartView;
import com.melrivan.chart.LineChartView;
import strings.StringDecoder;

public final class FragmentReportWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is bound from charGetupTime, the first id bind looks up.
   */
  @NonNull
  public final LineChartView sleepTimeDayChart;

  /**
   * Bound from charSleepTime, the second lookup.
   */
  @NonNull
  public final LineChartView sleepTimeChart;

  /**
   * Bound from chartQuality, a BarChartView.
   */
  @NonNull
  public final BarChartView sleepScoreChart;

  /**
   * Bound from chartSleepDuration.
   */
  @NonNull
  public final BarChartView sleepDurationChart;

  /**
   * Bound from chartSound, the last of the five chart lookups.
   */
  @NonNull
  public final BarChartView soundChart;

  /**
   * This is the binding of the view included under includeEmpty, created right after that view is
   * found.
   */
  @NonNull
  public final LayoutReportEmptyBinding emptyLayout;

  /**
   * This is the binding of the view included under includeFirstEmpty.
   */
  @NonNull
  public final LayoutReportFirstEmptyBinding firstEmptyLayout;

  /**
   * Wraps the view found under includeQualityVip. The four VIP card fields share
   * LayoutVipReportBinding, so only the id they came from tells them apart.
   */
  @NonNull
  public final LayoutVipReportBinding vipCardB;

  /**
   * Wraps includeSleepDurationVip. The constructor takes vipCardD before vipCardC, following
   * lookup order rather than letter order.
   */
  @NonNull
  public final LayoutVipReportBinding vipCardD;

  /**
   * Wraps includeSleepTimeVip.
   */
  @NonNull
  public final LayoutVipReportBinding vipCardC;

  /**
   * Wraps includeSoundVip, the last of the four VIP includes.
   */
  @NonNull
  public final LayoutVipReportBinding vipCardE;

  /**
   * This is the binding of the view included under includeTop.
   */
  @NonNull
  public final LayoutReportTopBinding reportTopLayout;

  /**
   * Bound from ivArrowLeft.
   */
  @NonNull
  public final AppCompatImageView startDateButton;

  /**
   * Bound from ivArrowRight.
   */
  @NonNull
  public final AppCompatImageView endDateButton;

  /**
   * Wraps labelQuality. The four stats fields share LayoutReportLabelBinding and differ only in
   * the included view they wrap.
   */
  @NonNull
  public final LayoutReportLabelBinding sleepQualityStats;

  /**
   * Wraps labelSleepDuration.
   */
  @NonNull
  public final LayoutReportLabelBinding sleepDurationStats;

  /**
   * Wraps labelSleepTime.
   */
  @NonNull
  public final LayoutReportLabelBinding sleepTimeStats;

  /**
   * Wraps labelSound.
   */
  @NonNull
  public final LayoutReportLabelBinding soundStats;

  /**
   * Bound from llyQuality.
   */
  @NonNull
  public final LinearLayoutCompat scoreRowA;

  /**
   * Bound from llyQualityChar, which is a ConstraintLayout, unlike the LinearLayoutCompat rows
   * around it.
   */
  @NonNull
  public final ConstraintLayout scoreRowB;

  /**
   * Bound from llySleepDuration.
   */
  @NonNull
  public final LinearLayoutCompat scoreRowC;

  /**
   * Bound from llySleepDurationChar, also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout scoreRowD;

  /**
   * Bound from llySleepTime.
   */
  @NonNull
  public final LinearLayoutCompat durationRowA;

  /**
   * Bound from llySleepTimeChar, which is a LinearLayoutCompat, unlike the other ids ending in
   * Char.
   */
  @NonNull
  public final LinearLayoutCompat durationRowB;

  /**
   * Bound from llySound.
   */
  @NonNull
  public final LinearLayoutCompat durationRowC;

  /**
   * Bound from llySoundChar, a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout emptyHint;

  /**
   * Bound from nsvContent.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from tvDate.
   */
  @NonNull
  public final AppCompatTextView dateRangeText;

  /**
   * Bound from tvGetupCheck, typed as a plain TextView rather than AppCompatTextView.
   */
  @NonNull
  public final TextView tabSecond;

  /**
   * Bound from tvQualityAverage.
   */
  @NonNull
  public final AppCompatTextView sleepQualityAverageText;

  /**
   * Bound from tvSleepCheck, a plain TextView; it is declared after tabSecond, matching lookup
   * order.
   */
  @NonNull
  public final TextView tabFirst;

  /**
   * Bound from tvSleepDurationAverage.
   */
  @NonNull
  public final AppCompatTextView sleepDurationAverageText;

  /**
   * Bound from tvSleepTimeAverage.
   */
  @NonNull
  public final AppCompatTextView sleepTimeAverageText;

  /**
   * Bound from tvSoundAverage.
   */
  @NonNull
  public final AppCompatTextView soundAverageText;

  /**
   * Bound from tvYear, the last id bind looks up.
   */
  @NonNull
  public final AppCompatTextView yearText;

  /**
   * Stores each argument unchanged. Arguments match by position, so any reordering here must be
   * mirrored in the single call in bind, which passes views in lookup order.
   */
  public FragmentReportWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChartView sleepTimeDayChart,
      @NonNull LineChartView sleepTimeChart,
      @NonNull BarChartView sleepScoreChart,
      @NonNull BarChartView sleepDurationChart,
      @NonNull BarChartView soundChart,
      @NonNull LayoutReportEmptyBinding emptyLayout,
      @NonNull LayoutReportFirstEmptyBinding firstEmptyLayout,
      @NonNull LayoutVipReportBinding vipCardB,
      @NonNull LayoutVipReportBinding vipCardD,
      @NonNull LayoutVipReportBinding vipCardC,
      @NonNull LayoutVipReportBinding vipCardE,
      @NonNull LayoutReportTopBinding reportTopLayout,
      @NonNull AppCompatImageView startDateButton,
      @NonNull AppCompatImageView endDateButton,
      @NonNull LayoutReportLabelBinding sleepQualityStats,
      @NonNull LayoutReportLabelBinding sleepDurationStats,
      @NonNull LayoutReportLabelBinding sleepTimeStats,
      @NonNull LayoutReportLabelBinding soundStats,
      @NonNull LinearLayoutCompat scoreRowA,
      @NonNull ConstraintLayout scoreRowB,
      @NonNull LinearLayoutCompat scoreRowC,
      @NonNull ConstraintLayout scoreRowD,
      @NonNull LinearLayoutCompat durationRowA,
      @NonNull LinearLayoutCompat durationRowB,
      @NonNull LinearLayoutCompat durationRowC,
      @NonNull ConstraintLayout emptyHint,
      @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView dateRangeText,
      @NonNull TextView tabSecond,
      @NonNull AppCompatTextView sleepQualityAverageText,
      @NonNull TextView tabFirst,
      @NonNull AppCompatTextView sleepDurationAverageText,
      @NonNull AppCompatTextView sleepTimeAverageText,
      @NonNull AppCompatTextView soundAverageText,
      @NonNull AppCompatTextView yearText) {
    this.rootView = rootView;
    this.sleepTimeDayChart = sleepTimeDayChart;
    this.sleepTimeChart = sleepTimeChart;
    this.sleepScoreChart = sleepScoreChart;
    this.sleepDurationChart = sleepDurationChart;
    this.soundChart = soundChart;
    this.emptyLayout = emptyLayout;
    this.firstEmptyLayout = firstEmptyLayout;
    this.vipCardB = vipCardB;
    this.vipCardD = vipCardD;
    this.vipCardC = vipCardC;
    this.vipCardE = vipCardE;
    this.reportTopLayout = reportTopLayout;
    this.startDateButton = startDateButton;
    this.endDateButton = endDateButton;
    this.sleepQualityStats = sleepQualityStats;
    this.sleepDurationStats = sleepDurationStats;
    this.sleepTimeStats = sleepTimeStats;
    this.soundStats = soundStats;
    this.scoreRowA = scoreRowA;
    this.scoreRowB = scoreRowB;
    this.scoreRowC = scoreRowC;
    this.scoreRowD = scoreRowD;
    this.durationRowA = durationRowA;
    this.durationRowB = durationRowB;
    this.durationRowC = durationRowC;
    this.emptyHint = emptyHint;
    this.scrollView = scrollView;
    this.dateRangeText = dateRangeText;
    this.tabSecond = tabSecond;
    this.sleepQualityAverageText = sleepQualityAverageText;
    this.tabFirst = tabFirst;
    this.sleepDurationAverageText = sleepDurationAverageText;
    this.sleepTimeAverageText = sleepTimeAverageText;
    this.soundAverageText = soundAverageText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachToParent true adds the root through addView, which fails
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_report_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportWeekBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names the missing id.
    int id;
    // Lookup order decides which id is reported. If both chartSound and tvYear are absent, the
    // message names chartSound because it is checked first.
    missingId: {
      id = R.id.charGetupTime;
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

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, before any of the remaining ids are
      // looked up.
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

      id = R.id.tvSleepDurationAverage;
      AppCompatTextView tvSleepDurationAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDurationAverage == null) {
        break missingId;
      }

      id = R.id.tvSleepTimeAverage;
      AppCompatTextView tvSleepTimeAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeAverage == null) {
        break missingId;
      }

      id = R.id.tvSoundAverage;
      AppCompatTextView tvSoundAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundAverage == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Views go in lookup order, which matches the constructor's parameter order. The root cast
      // throws ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentReportWeekBinding((ConstraintLayout) rootView, charGetupTime, charSleepTime, chartQuality, chartSleepDuration, chartSound, binding_includeEmpty, binding_includeFirstEmpty, binding_includeQualityVip, binding_includeSleepDurationVip, binding_includeSleepTimeVip, binding_includeSoundVip, binding_includeTop, ivArrowLeft, ivArrowRight, binding_labelQuality, binding_labelSleepDuration, binding_labelSleepTime, binding_labelSound, llyQuality, llyQualityChar, llySleepDuration, llySleepDurationChar, llySleepTime, llySleepTimeChar, llySound, llySoundChar, nsvContent, tvDate, tvGetupCheck, tvQualityAverage, tvSleepCheck, tvSleepDurationAverage, tvSleepTimeAverage, tvSoundAverage, tvYear);
    }
    // id is the last value assigned inside the block, the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
