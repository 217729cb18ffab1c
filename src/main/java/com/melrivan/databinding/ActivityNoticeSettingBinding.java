/*
 * Wraps the views of the notice-setting layout in typed fields. The inflate overloads create the
 * tree and hand it to bind. bind checks twenty-seven ids in a fixed order and throws on the first
 * one missing. Thirteen of those views are kept as fields beside the root: the alarm area with its
 * sleep and wake time texts, the report switch, and, for both heart and pressure, a Group, an edit
 * icon, a CheckItemView and a spacer view.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.view.CheckItemView;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id cl_sleep_alarm, so the field name does not match the layout id.
   */
  @NonNull
  public final ConstraintLayout layoutAlarm;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
   * layout, so a caller can show or hide all of them through this one field.
   */
  @NonNull
  public final Group groupHeart;

  /**
   * Same kind of Group as groupHeart, bound from group_pressure; its visibility likewise carries
   * over to every view it references.
   */
  @NonNull
  public final Group groupPressure;

  @NonNull
  public final AppCompatImageView ivHeartEdit;

  @NonNull
  public final AppCompatImageView ivPressureEdit;

  @NonNull
  public final SwitchCompat switchReport;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvWakeupTime;

  @NonNull
  public final View viewAlarmSpace;

  @NonNull
  public final CheckItemView viewHeartMeasure;

  @NonNull
  public final View viewHeartSpace;

  @NonNull
  public final CheckItemView viewPressureMeasure;

  @NonNull
  public final View viewPressureSpace;

  /**
   * Stores the resolved views exactly as passed. bind reaches this only after all twenty-seven
   * lookups succeed, so on that path no argument is null.
   */
  public ActivityNoticeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAlarm, @NonNull Group groupHeart, @NonNull Group groupPressure,
      @NonNull AppCompatImageView ivHeartEdit, @NonNull AppCompatImageView ivPressureEdit,
      @NonNull LinearLayout llSleep, @NonNull LinearLayout llWakeup,
      @NonNull SwitchCompat switchReport, @NonNull TextView tvSleepTime,
      @NonNull TextView tvWakeupTime, @NonNull View viewAlarmSpace,
      @NonNull CheckItemView viewHeartMeasure, @NonNull View viewHeartSpace,
      @NonNull CheckItemView viewPressureMeasure, @NonNull View viewPressureSpace) {
    this.rootView = rootView;
    this.layoutAlarm = layoutAlarm;
    this.groupHeart = groupHeart;
    this.groupPressure = groupPressure;
    this.ivHeartEdit = ivHeartEdit;
    this.ivPressureEdit = ivPressureEdit;
    this.switchReport = switchReport;
    this.tvSleepTime = tvSleepTime;
    this.tvWakeupTime = tvWakeupTime;
    this.viewAlarmSpace = viewAlarmSpace;
    this.viewHeartMeasure = viewHeartMeasure;
    this.viewHeartSpace = viewHeartSpace;
    this.viewPressureMeasure = viewPressureMeasure;
    this.viewPressureSpace = viewPressureSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so that parent still provides layout params, then attaches
   * manually. parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView. id is set before each lookup, so any break leaves it
   * naming the first view that was not found. For example, if cl_report_pro, cl_sleep_alarm and
   * group_heart are found but group_pressure is not, id equals R.id.group_pressure and none of the
   * later ids are looked up.
   */
  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required for bind to succeed even though no field keeps this view, so a layout without
      // cl_report_pro throws here.
      id = R.id.cl_report_pro;
      ConstraintLayout clReportPro = ViewBindings.findChildViewById(rootView, id);
      if (clReportPro == null) {
        break missingId;
      }

      id = R.id.cl_sleep_alarm;
      ConstraintLayout clSleepAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clSleepAlarm == null) {
        break missingId;
      }

      id = R.id.group_heart;
      Group groupHeart = ViewBindings.findChildViewById(rootView, id);
      if (groupHeart == null) {
        break missingId;
      }

      id = R.id.group_pressure;
      Group groupPressure = ViewBindings.findChildViewById(rootView, id);
      if (groupPressure == null) {
        break missingId;
      }

      // Like cl_report_pro, these decorative images and titles are required to be present, though
      // only some of the views found below are passed on.
      id = R.id.iv_alarm_bg;
      AppCompatImageView ivAlarmBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmBg == null) {
        break missingId;
      }

      id = R.id.iv_alarm_line;
      ImageView ivAlarmLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmLine == null) {
        break missingId;
      }

      id = R.id.iv_heart_bg;
      AppCompatImageView ivHeartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartBg == null) {
        break missingId;
      }

      id = R.id.iv_heart_edit;
      AppCompatImageView ivHeartEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartEdit == null) {
        break missingId;
      }

      id = R.id.iv_heart_line;
      ImageView ivHeartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartLine == null) {
        break missingId;
      }

      id = R.id.iv_pressure_bg;
      AppCompatImageView ivPressureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureBg == null) {
        break missingId;
      }

      id = R.id.iv_pressure_edit;
      AppCompatImageView ivPressureEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureEdit == null) {
        break missingId;
      }

      id = R.id.iv_pressure_line;
      ImageView ivPressureLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureLine == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_wakeup;
      LinearLayout llWakeup = ViewBindings.findChildViewById(rootView, id);
      if (llWakeup == null) {
        break missingId;
      }

      id = R.id.switch_report;
      SwitchCompat switchReport = ViewBindings.findChildViewById(rootView, id);
      if (switchReport == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_heart_title;
      AppCompatTextView tvHeartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTitle == null) {
        break missingId;
      }

      id = R.id.tv_pressure_title;
      AppCompatTextView tvPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureTitle == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      TextView tvWakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeupTime == null) {
        break missingId;
      }

      id = R.id.view_alarm_space;
      View viewAlarmSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmSpace == null) {
        break missingId;
      }

      id = R.id.view_heart_measure;
      CheckItemView viewHeartMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartMeasure == null) {
        break missingId;
      }

      id = R.id.view_heart_space;
      View viewHeartSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartSpace == null) {
        break missingId;
      }

      id = R.id.view_pressure_measure;
      CheckItemView viewPressureMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressureMeasure == null) {
        break missingId;
      }

      id = R.id.view_pressure_space;
      View viewPressureSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewPressureSpace == null) {
        break missingId;
      }

      // Argument order must match the constructor. cl_sleep_alarm fills layoutAlarm, and the two
      // LinearLayouts sit between the edit icons and the switch. Swapping arguments of the same
      // type, such as the three space Views or the two CheckItemViews, would still compile but
      // bind the wrong view.
      return new ActivityNoticeSettingBinding((ConstraintLayout) rootView, clSleepAlarm, groupHeart,
          groupPressure, ivHeartEdit, ivPressureEdit, llSleep, llWakeup, switchReport, tvSleepTime,
          tvWakeupTime, viewAlarmSpace, viewHeartMeasure, viewHeartSpace, viewPressureMeasure,
          viewPressureSpace);
    }
    // Only a break reaches this point. The missing id's resource name is appended to the
    // StringDecoder result and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
