/*
 * Inflates or wraps the fragment_main_more layout and exposes its views as final typed fields:
 * blood glucose, heart rate and pressure sections, a top view, and three LinearLayouts. Both
 * inflate overloads end in bind. bind resolves every child id in a fixed order and either builds
 * the binding or throws on the first id it cannot find. The constructor only stores references, so
 * one binding belongs to one inflated tree, and getRoot hands back that tree's root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.view.MainTopView;

/**
 * The public constructor stores whatever views it is given without checking them; bind is the path
 * that verifies each view exists before constructing.
 */
public final class FragmentMainMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
   * root must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView bloodGlucoseCard;

  @NonNull
  public final CardView heartRateCard;

  @NonNull
  public final CardView pressureCard;

  @NonNull
  public final AppCompatImageView heartRateUnitIcon;

  @NonNull
  public final MainTopView mainTopView;

  @NonNull
  public final LinearLayout addNowLayout;

  @NonNull
  public final LinearLayout measureNowLayout;

  @NonNull
  public final LinearLayout pressureAddNowLayout;

  @NonNull
  public final BoldTextView bloodGlucoseLastValue;

  @NonNull
  public final AppCompatTextView bloodGlucoseTime;

  @NonNull
  public final BoldTextView bloodGlucoseTimeDate;

  @NonNull
  public final AppCompatTextView bloodGlucoseTip;

  @NonNull
  public final AppCompatTextView bloodGlucoseUnit;

  @NonNull
  public final BoldTextView heartRateLastValue;

  @NonNull
  public final AppCompatTextView heartRateTime;

  @NonNull
  public final BoldTextView heartRateTimeDate;

  @NonNull
  public final AppCompatTextView heartRateTip;

  @NonNull
  public final AppCompatTextView heartRateUnit;

  @NonNull
  public final BoldTextView pressureDate;

  @NonNull
  public final BoldTextView pressureLastValueContract;

  @NonNull
  public final BoldTextView pressureLastValueDiastole;

  @NonNull
  public final AppCompatTextView pressureTime;

  @NonNull
  public final AppCompatTextView pressureTip;

  /**
   * Held as a plain View rather than a text view, so code that wants to set its text has to cast
   * it first.
   */
  @NonNull
  public final View pressureUnit;

  @NonNull
  public final View bloodGlucoseLine;

  @NonNull
  public final View heartRateLine;

  @NonNull
  public final View pressureLine;

  public FragmentMainMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bloodGlucoseCard, @NonNull CardView heartRateCard,
      @NonNull CardView pressureCard, @NonNull AppCompatImageView heartRateUnitIcon,
      @NonNull MainTopView mainTopView, @NonNull LinearLayout addNowLayout,
      @NonNull LinearLayout measureNowLayout, @NonNull LinearLayout pressureAddNowLayout,
      @NonNull BoldTextView bloodGlucoseLastValue, @NonNull AppCompatTextView bloodGlucoseTime,
      @NonNull BoldTextView bloodGlucoseTimeDate, @NonNull AppCompatTextView bloodGlucoseTip,
      @NonNull AppCompatTextView bloodGlucoseUnit, @NonNull BoldTextView heartRateLastValue,
      @NonNull AppCompatTextView heartRateTime, @NonNull BoldTextView heartRateTimeDate,
      @NonNull AppCompatTextView heartRateTip, @NonNull AppCompatTextView heartRateUnit,
      @NonNull BoldTextView pressureDate, @NonNull BoldTextView pressureLastValueContract,
      @NonNull BoldTextView pressureLastValueDiastole, @NonNull AppCompatTextView pressureTime,
      @NonNull AppCompatTextView pressureTip, @NonNull View pressureUnit,
      @NonNull View bloodGlucoseLine, @NonNull View heartRateLine, @NonNull View pressureLine) {
    this.rootView = rootView;
    this.bloodGlucoseCard = bloodGlucoseCard;
    this.heartRateCard = heartRateCard;
    this.pressureCard = pressureCard;
    this.heartRateUnitIcon = heartRateUnitIcon;
    this.mainTopView = mainTopView;
    this.addNowLayout = addNowLayout;
    this.measureNowLayout = measureNowLayout;
    this.pressureAddNowLayout = pressureAddNowLayout;
    this.bloodGlucoseLastValue = bloodGlucoseLastValue;
    this.bloodGlucoseTime = bloodGlucoseTime;
    this.bloodGlucoseTimeDate = bloodGlucoseTimeDate;
    this.bloodGlucoseTip = bloodGlucoseTip;
    this.bloodGlucoseUnit = bloodGlucoseUnit;
    this.heartRateLastValue = heartRateLastValue;
    this.heartRateTime = heartRateTime;
    this.heartRateTimeDate = heartRateTimeDate;
    this.heartRateTip = heartRateTip;
    this.heartRateUnit = heartRateUnit;
    this.pressureDate = pressureDate;
    this.pressureLastValueContract = pressureLastValueContract;
    this.pressureLastValueDiastole = pressureLastValueDiastole;
    this.pressureTime = pressureTime;
    this.pressureTip = pressureTip;
    this.pressureUnit = pressureUnit;
    this.bloodGlucoseLine = bloodGlucoseLine;
    this.heartRateLine = heartRateLine;
    this.pressureLine = pressureLine;
  }

  /**
   * Returns the LinearLayout stored at construction, which is the same view that was passed to
   * bind, not a new inflation.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater cannot create layout
   * params for the root, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the root itself; a non-null parent is
    // used only to build matching layout params, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws for a missing view the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each id under rootView with ViewBindings.findChildViewById in a fixed order; the
   * first null ends the search, and no partial binding is returned. For example, if
   * card_view_heart_rate were absent but every earlier id present, the seven barriers and
   * card_view_blood_glucose would be found, id would then hold R.id.card_view_heart_rate, and the
   * exception would name that resource.
   */
  @NonNull
  public static FragmentMainMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block to the error path below; the block is
    // left normally only by the return at its end, after all lookups succeed.
    missingId: {
      // All seven barriers must be present for bind to succeed, even though the constructor takes
      // none of them.
      id = R.id.barrier_blood_glucose;
      Barrier barrierBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (barrierBloodGlucose == null) {
        break missingId;
      }

      id = R.id.barrier_blood_glucose_bottom;
      Barrier barrierBloodGlucoseBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBloodGlucoseBottom == null) {
        break missingId;
      }

      id = R.id.barrier_heart_rate;
      Barrier barrierHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeartRate == null) {
        break missingId;
      }

      id = R.id.barrier_heart_rate_bottom;
      Barrier barrierHeartRateBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeartRateBottom == null) {
        break missingId;
      }

      id = R.id.barrier_pressure;
      Barrier barrierPressure = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressure == null) {
        break missingId;
      }

      id = R.id.barrier_pressure_bottom;
      Barrier barrierPressureBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressureBottom == null) {
        break missingId;
      }

      id = R.id.barrier_pressure_line;
      Barrier barrierPressureLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressureLine == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type of each variable decides the cast; a
      // view whose class differs from that type fails with ClassCastException at the assignment,
      // before the null check runs.
      id = R.id.card_view_blood_glucose;
      CardView bloodGlucoseCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseCard == null) {
        break missingId;
      }

      id = R.id.card_view_heart_rate;
      CardView heartRateCard = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCard == null) {
        break missingId;
      }

      id = R.id.card_view_pressure;
      CardView pressureCard = ViewBindings.findChildViewById(rootView, id);
      if (pressureCard == null) {
        break missingId;
      }

      // The blood glucose, heart rate and pressure icons are required here, but of the icons only
      // the heart rate unit icon is passed on to the constructor.
      id = R.id.iv_blood_glucose;
      AppCompatImageView ivBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodGlucose == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate;
      AppCompatImageView ivHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate_unit_icon;
      AppCompatImageView heartRateUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartRateUnitIcon == null) {
        break missingId;
      }

      id = R.id.iv_pressure;
      AppCompatImageView ivPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivPressure == null) {
        break missingId;
      }

      id = R.id.layout_main_top;
      MainTopView mainTopView = ViewBindings.findChildViewById(rootView, id);
      if (mainTopView == null) {
        break missingId;
      }

      id = R.id.ll_add_now;
      LinearLayout addNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNowLayout == null) {
        break missingId;
      }

      id = R.id.ll_measure_now;
      LinearLayout measureNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (measureNowLayout == null) {
        break missingId;
      }

      id = R.id.ll_pressure_add_now;
      LinearLayout pressureAddNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureAddNowLayout == null) {
        break missingId;
      }

      // Title views tv_blood_glucose, tv_heart_rate and tv_pressure are also required but not
      // stored, so removing or renaming one in the layout breaks bind even though no field refers
      // to it.
      id = R.id.tv_blood_glucose;
      BoldTextView tvBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_last_value;
      BoldTextView bloodGlucoseLastValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseLastValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_time;
      AppCompatTextView bloodGlucoseTime = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTime == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_time_date;
      BoldTextView bloodGlucoseTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_tip;
      AppCompatTextView bloodGlucoseTip = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTip == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_unit;
      AppCompatTextView bloodGlucoseUnit = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      BoldTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_last_value;
      BoldTextView heartRateLastValue = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLastValue == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_time;
      AppCompatTextView heartRateTime = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTime == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_time_date;
      BoldTextView heartRateTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_tip;
      AppCompatTextView heartRateTip = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTip == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      AppCompatTextView heartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (heartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      BoldTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_date;
      BoldTextView pressureDate = ViewBindings.findChildViewById(rootView, id);
      if (pressureDate == null) {
        break missingId;
      }

      // Pressure keeps two value views, one for each id ending in contract and diastole, where the
      // other two sections each keep a single last-value view.
      id = R.id.tv_pressure_last_value_contract;
      BoldTextView pressureLastValueContract = ViewBindings.findChildViewById(rootView, id);
      if (pressureLastValueContract == null) {
        break missingId;
      }

      id = R.id.tv_pressure_last_value_diastole;
      BoldTextView pressureLastValueDiastole = ViewBindings.findChildViewById(rootView, id);
      if (pressureLastValueDiastole == null) {
        break missingId;
      }

      id = R.id.tv_pressure_time;
      AppCompatTextView pressureTime = ViewBindings.findChildViewById(rootView, id);
      if (pressureTime == null) {
        break missingId;
      }

      id = R.id.tv_pressure_tip;
      AppCompatTextView pressureTip = ViewBindings.findChildViewById(rootView, id);
      if (pressureTip == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this id satisfies the step.
      id = R.id.tv_pressure_unit;
      View pressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnit == null) {
        break missingId;
      }

      id = R.id.v_line_blood_glucose;
      View bloodGlucoseLine = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseLine == null) {
        break missingId;
      }

      id = R.id.v_line_heart_rate;
      View heartRateLine = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLine == null) {
        break missingId;
      }

      id = R.id.v_line_pressure;
      View pressureLine = ViewBindings.findChildViewById(rootView, id);
      if (pressureLine == null) {
        break missingId;
      }

      // The scroll view is the last required id; it is checked but not kept, so the binding gives
      // no direct handle to it.
      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly: several
      // neighbouring parameters share a type, so a swap would still compile but wire the wrong
      // view to a field.
      return new FragmentMainMoreBinding((LinearLayout) rootView, bloodGlucoseCard, heartRateCard,
          pressureCard, heartRateUnitIcon, mainTopView, addNowLayout, measureNowLayout,
          pressureAddNowLayout, bloodGlucoseLastValue, bloodGlucoseTime, bloodGlucoseTimeDate,
          bloodGlucoseTip, bloodGlucoseUnit, heartRateLastValue, heartRateTime, heartRateTimeDate,
          heartRateTip, heartRateUnit, pressureDate, pressureLastValueContract,
          pressureLastValueDiastole, pressureTime, pressureTip, pressureUnit, bloodGlucoseLine,
          heartRateLine, pressureLine);
    }
    // id still holds the value set just before the failed lookup, so the reported name is that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with the resource name appended to it.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
