/*
 * Gives typed access to layout_sleep_analyzing: a ConstraintLayout root and twenty-eight
 * descendants. These include containers, image and text views, a TextClock, a LottieAnimationView
 * and a FrameLayout. Both inflate overloads end in bind, which searches the tree under the root
 * for each id in declaration order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. The root is held twice, as rootView and as analyzingLayout,
 * because bind passes the same view for both.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

/**
 * Holds only view references; it neither observes nor updates the views.
 */
public final class LayoutSleepAnalyzingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root here as well, so analyzingLayout and rootView are
   * one object, and a change made through either affects the same view.
   */
  @NonNull
  public final ConstraintLayout analyzingLayout;

  /**
   * A ConstraintLayout found under the root, separate from it; bind checks it first.
   */
  @NonNull
  public final ConstraintLayout sleepMonitor;

  @NonNull
  public final ImageView closeView;

  /**
   * A TextClock, so the view under clock_time must be one or a subclass, or bind throws
   * ClassCastException at this lookup.
   */
  @NonNull
  public final TextClock clockTime;

  @NonNull
  public final TextView sleepStartTimeTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView blueToothText;

  @NonNull
  public final TextView permissionWarningTv;

  /**
   * Looked up from the root, like every view after it, so the playing and play-mode views do not
   * have to sit inside this container for bind to find them.
   */
  @NonNull
  public final ConstraintLayout currentMusicInfoLayout;

  /**
   * Two separate icon views, playing_icon1 and playing_icon2, each required by bind.
   */
  @NonNull
  public final ImageView playingIcon1;

  @NonNull
  public final ImageView playingIcon2;

  @NonNull
  public final TextView playingName;

  @NonNull
  public final ImageView playingPlayBtn;

  @NonNull
  public final ImageView playingNextBtn;

  @NonNull
  public final ImageView playingCloseView;

  @NonNull
  public final ImageView playModeIv;

  @NonNull
  public final TextView playModeTv;

  /**
   * Like currentMusicInfoLayout, its label and icon views are found from the root, not from inside
   * this container.
   */
  @NonNull
  public final ConstraintLayout noiseStatusLayout;

  /**
   * A LottieAnimationView; the binding only holds the reference and starts no animation.
   */
  @NonNull
  public final LottieAnimationView noisePlayingIcon;

  @NonNull
  public final TextView noisePrimaryLabel;

  @NonNull
  public final TextView noiseSecondaryLabel;

  @NonNull
  public final TextView musicListBtn;

  @NonNull
  public final TextView relaxBtn;

  @NonNull
  public final TextView sleepStopBtn;

  @NonNull
  public final FrameLayout musicBannerContainer;

  /**
   * Plain View, so any widget under view_mask passes the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * A LinearLayout container; tvAlarmTime is resolved separately, from the root.
   */
  @NonNull
  public final LinearLayout layoutAlarm;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Takes thirty views in field order; when called from bind, the first two arguments are the same
   * root object.
   */
  public LayoutSleepAnalyzingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout analyzingLayout, @NonNull ConstraintLayout sleepMonitor, @NonNull ImageView closeView, @NonNull TextClock clockTime, @NonNull TextView sleepStartTimeTv, @NonNull TextView deviceNameTv, @NonNull TextView blueToothText, @NonNull TextView permissionWarningTv, @NonNull ConstraintLayout currentMusicInfoLayout, @NonNull ImageView playingIcon1, @NonNull ImageView playingIcon2, @NonNull TextView playingName, @NonNull ImageView playingPlayBtn, @NonNull ImageView playingNextBtn, @NonNull ImageView playingCloseView, @NonNull ImageView playModeIv, @NonNull TextView playModeTv, @NonNull ConstraintLayout noiseStatusLayout, @NonNull LottieAnimationView noisePlayingIcon, @NonNull TextView noisePrimaryLabel, @NonNull TextView noiseSecondaryLabel, @NonNull TextView musicListBtn, @NonNull TextView relaxBtn, @NonNull TextView sleepStopBtn, @NonNull FrameLayout musicBannerContainer, @NonNull View viewMask, @NonNull LinearLayout layoutAlarm, @NonNull TextView tvAlarmTime, @NonNull ImageView ivPrevious) {
    this.rootView = rootView;
    this.analyzingLayout = analyzingLayout;
    this.sleepMonitor = sleepMonitor;
    this.closeView = closeView;
    this.clockTime = clockTime;
    this.sleepStartTimeTv = sleepStartTimeTv;
    this.deviceNameTv = deviceNameTv;
    this.blueToothText = blueToothText;
    this.permissionWarningTv = permissionWarningTv;
    this.currentMusicInfoLayout = currentMusicInfoLayout;
    this.playingIcon1 = playingIcon1;
    this.playingIcon2 = playingIcon2;
    this.playingName = playingName;
    this.playingPlayBtn = playingPlayBtn;
    this.playingNextBtn = playingNextBtn;
    this.playingCloseView = playingCloseView;
    this.playModeIv = playModeIv;
    this.playModeTv = playModeTv;
    this.noiseStatusLayout = noiseStatusLayout;
    this.noisePlayingIcon = noisePlayingIcon;
    this.noisePrimaryLabel = noisePrimaryLabel;
    this.noiseSecondaryLabel = noiseSecondaryLabel;
    this.musicListBtn = musicListBtn;
    this.relaxBtn = relaxBtn;
    this.sleepStopBtn = sleepStopBtn;
    this.musicBannerContainer = musicBannerContainer;
    this.viewMask = viewMask;
    this.layoutAlarm = layoutAlarm;
    this.tvAlarmTime = tvAlarmTime;
    this.ivPrevious = ivPrevious;
  }

  /**
   * Returns ConstraintLayout, the same object as analyzingLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container LayoutParams and returned unattached.
   */
  @NonNull
  public static LayoutSleepAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; adding the view is left to the attachToParent check,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sleep_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-eight lookups, each a search below the root, so every view is found however deeply
   * it is nested. If two views share an id, the first one that search reaches is the one bound.
   */
  @NonNull
  public static LayoutSleepAnalyzingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id checked; if sleep_monitor is absent, no other view is searched and the
      // message names it.
      id = R.id.sleep_monitor;
      ConstraintLayout sleepMonitor = ViewBindings.findChildViewById(rootView, id);
      if (sleepMonitor == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.clock_time;
      TextClock clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.sleep_start_time_tv;
      TextView sleepStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTimeTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.blue_tooth_text;
      TextView blueToothText = ViewBindings.findChildViewById(rootView, id);
      if (blueToothText == null) {
        break missingId;
      }

      id = R.id.permission_warning_tv;
      TextView permissionWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionWarningTv == null) {
        break missingId;
      }

      // The music info container and its controls come next, through play_mode_tv, so an absent
      // control is reported before any noise or button view is tried.
      id = R.id.current_music_info_layout;
      ConstraintLayout currentMusicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentMusicInfoLayout == null) {
        break missingId;
      }

      id = R.id.playing_icon1;
      ImageView playingIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (playingIcon1 == null) {
        break missingId;
      }

      id = R.id.playing_icon2;
      ImageView playingIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (playingIcon2 == null) {
        break missingId;
      }

      id = R.id.playing_name;
      TextView playingName = ViewBindings.findChildViewById(rootView, id);
      if (playingName == null) {
        break missingId;
      }

      id = R.id.playing_play_btn;
      ImageView playingPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (playingPlayBtn == null) {
        break missingId;
      }

      id = R.id.playing_next_btn;
      ImageView playingNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (playingNextBtn == null) {
        break missingId;
      }

      id = R.id.playing_close_view;
      ImageView playingCloseView = ViewBindings.findChildViewById(rootView, id);
      if (playingCloseView == null) {
        break missingId;
      }

      id = R.id.play_mode_iv;
      ImageView playModeIv = ViewBindings.findChildViewById(rootView, id);
      if (playModeIv == null) {
        break missingId;
      }

      id = R.id.play_mode_tv;
      TextView playModeTv = ViewBindings.findChildViewById(rootView, id);
      if (playModeTv == null) {
        break missingId;
      }

      // The noise status container, its icon and two labels follow; noise_playing_icon must be a
      // LottieAnimationView.
      id = R.id.noise_status_layout;
      ConstraintLayout noiseStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (noiseStatusLayout == null) {
        break missingId;
      }

      id = R.id.noise_playing_icon;
      LottieAnimationView noisePlayingIcon = ViewBindings.findChildViewById(rootView, id);
      if (noisePlayingIcon == null) {
        break missingId;
      }

      id = R.id.noise_primary_label;
      TextView noisePrimaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (noisePrimaryLabel == null) {
        break missingId;
      }

      id = R.id.noise_secondary_label;
      TextView noiseSecondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (noiseSecondaryLabel == null) {
        break missingId;
      }

      // The three action buttons are typed TextView; a Button under these ids also passes, since
      // Button extends TextView.
      id = R.id.music_list_btn;
      TextView musicListBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicListBtn == null) {
        break missingId;
      }

      id = R.id.relax_btn;
      TextView relaxBtn = ViewBindings.findChildViewById(rootView, id);
      if (relaxBtn == null) {
        break missingId;
      }

      id = R.id.sleep_stop_btn;
      TextView sleepStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepStopBtn == null) {
        break missingId;
      }

      id = R.id.music_banner_container;
      FrameLayout musicBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicBannerContainer == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The alarm container and its time label come next, then iv_previous, the last view checked.
      id = R.id.layout_alarm;
      LinearLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for analyzingLayout; a root that is not
      // a ConstraintLayout throws ClassCastException here, after all twenty-eight lookups have
      // succeeded.
      return new LayoutSleepAnalyzingBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, sleepMonitor, closeView, clockTime, sleepStartTimeTv, deviceNameTv, blueToothText, permissionWarningTv, currentMusicInfoLayout, playingIcon1, playingIcon2, playingName, playingPlayBtn, playingNextBtn, playingCloseView, playModeIv, playModeTv, noiseStatusLayout, noisePlayingIcon, noisePrimaryLabel, noiseSecondaryLabel, musicListBtn, relaxBtn, sleepStopBtn, musicBannerContainer, viewMask, layoutAlarm, tvAlarmTime, ivPrevious);
    }
    // The resource name of the absent id becomes the tail of the message; earlier ids have already
    // passed and later ones were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
