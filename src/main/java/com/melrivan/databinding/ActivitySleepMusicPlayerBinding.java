/*
 * Binds the activity_sleep_music_player layout to a holder exposing its ConstraintLayout root and
 * twenty-two child views: image views, a seek bar, text labels, two plain views, a banner
 * container and a PlayControlView. The inflate overloads only create the view tree; bind does all
 * lookups. bind checks the children one by one in declaration order and stops at the first absent
 * id. It reports that id by throwing a NullPointerException whose message ends with the id's
 * resource name, so a successful bind leaves every field non-null, as the annotations state.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrivan.ui.fragment.home.view.PlayControlView;

public final class ActivitySleepMusicPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivCoverNull;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final AppCompatSeekBar pb;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTimePause;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCoverBg;

  @NonNull
  public final View vMask;

  @NonNull
  public final RelativeLayout viewBanner;

  @NonNull
  public final PlayControlView viewSleep;

  public ActivitySleepMusicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownload, @NonNull AppCompatImageView ivBg,
      @NonNull ImageView ivCollect, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivCoverNull, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivList, @NonNull AppCompatImageView ivMode,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPrevious, @NonNull LinearLayout llBack,
      @NonNull AppCompatSeekBar pb, @NonNull TextView tvCurTime, @NonNull TextView tvDuration,
      @NonNull TextView tvSubTitle, @NonNull AppCompatTextView tvTimePause,
      @NonNull TextView tvTitle, @NonNull View vCoverBg, @NonNull View vMask,
      @NonNull RelativeLayout viewBanner, @NonNull PlayControlView viewSleep) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivCoverNull = ivCoverNull;
    this.ivDownload = ivDownload;
    this.ivList = ivList;
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.llBack = llBack;
    this.pb = pb;
    this.tvCurTime = tvCurTime;
    this.tvDuration = tvDuration;
    this.tvSubTitle = tvSubTitle;
    this.tvTimePause = tvTimePause;
    this.tvTitle = tvTitle;
    this.vCoverBg = vCoverBg;
    this.vMask = vMask;
    this.viewBanner = viewBanner;
    this.viewSleep = viewSleep;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind requires. The
    // parent only supplies layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_sleep_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepMusicPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out of this block on null. This order
    // decides which id is reported when several are missing: with both iv_play and tv_title
    // absent, the message names iv_play because it is checked first.
    missingId: {
      // The ids clDownload and ivDownload are camelCase while the rest use underscores. Each must
      // match the layout's android:id exactly, or bind fails at that lookup.
      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // findChildViewById is generic, so the declared local type is applied at this assignment. If
      // the element at iv_bg is not an AppCompatImageView, this throws ClassCastException instead
      // of taking the missing-id path.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // iv_cover must be a ShapeableImageView, unlike the neighbouring AppCompat image views;
      // changing its XML tag breaks this typed lookup.
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_null;
      AppCompatImageView ivCoverNull = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverNull == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.pb;
      // pb is typed AppCompatSeekBar, so the layout element must be that widget or a subclass of
      // it.
      AppCompatSeekBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_pause;
      // tv_time_pause is the only label typed AppCompatTextView; the other labels need only be
      // TextView or a subclass.
      AppCompatTextView tvTimePause = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePause == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cover_bg;
      // v_cover_bg and v_mask are typed as plain View, so any widget with those ids satisfies the
      // lookup.
      View vCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBg == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_sleep;
      // view_sleep must be the PlayControlView from the home view package. It is checked last, so
      // it is reported only when every other child was found.
      PlayControlView viewSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewSleep == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivitySleepMusicPlayerBinding((ConstraintLayout) rootView, clDownload, ivBg,
          ivCollect, ivCover, ivCoverNull, ivDownload, ivList, ivMode, ivNext, ivPlay, ivPrevious,
          llBack, pb, tvCurTime, tvDuration, tvSubTitle, tvTimePause, tvTitle, vCoverBg, vMask,
          viewBanner, viewSleep);
    }
    // Maps the failed id to a name like package:id/view_sleep. This runs only on the error path,
    // so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
