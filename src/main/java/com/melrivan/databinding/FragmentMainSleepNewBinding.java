/*
 * Binds the sleep-screen layout, rooted at a CoordinatorLayout, to typed references so callers can
 * reach its views without looking them up by id. Either inflate method loads the layout and passes
 * the new root to bind. bind looks up each required view under that root in a fixed order, then
 * builds one immutable holder from the results. If any lookup fails, bind throws instead of
 * returning a partly filled binding. The instance keeps only the fifteen references passed to its
 * constructor and shares no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.fragment.home.view.PlayControlView;
import com.melrivan.ui.widget.SleepClockView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainSleepNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout; getRoot returns this same view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablTop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivRemindMe;

  @NonNull
  public final LinearLayout llSleepTutorial;

  @NonNull
  public final RelativeLayout rlBedTimeSetting;

  @NonNull
  public final RelativeLayout rlWakeupTimeSetting;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final TextView tvRemindMe;

  @NonNull
  public final TextView tvSleepDuration;

  @NonNull
  public final BoldTextView tvSleepTime;

  @NonNull
  public final BoldTextView tvWakeupTime;

  @NonNull
  public final PlayControlView viewBottomMusic;

  @NonNull
  public final SleepClockView viewSleepClock;

  @NonNull
  public final ViewPager2 vp;

  public FragmentMainSleepNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTop, @NonNull ConstraintLayout clTop, @NonNull ImageView ivRemindMe,
      @NonNull LinearLayout llSleepTutorial, @NonNull RelativeLayout rlBedTimeSetting,
      @NonNull RelativeLayout rlWakeupTimeSetting,
      @NonNull MagicIndicator topBar, @NonNull TextView tvRemindMe,
      @NonNull TextView tvSleepDuration, @NonNull BoldTextView tvSleepTime,
      @NonNull BoldTextView tvWakeupTime, @NonNull PlayControlView viewBottomMusic,
      @NonNull SleepClockView viewSleepClock, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ablTop = ablTop;
    this.clTop = clTop;
    this.ivRemindMe = ivRemindMe;
    this.llSleepTutorial = llSleepTutorial;
    this.rlBedTimeSetting = rlBedTimeSetting;
    this.rlWakeupTimeSetting = rlWakeupTimeSetting;
    this.topBar = topBar;
    this.tvRemindMe = tvRemindMe;
    this.tvSleepDuration = tvSleepDuration;
    this.tvSleepTime = tvSleepTime;
    this.tvWakeupTime = tvWakeupTime;
    this.viewBottomMusic = viewBottomMusic;
    this.viewSleepClock = viewSleepClock;
    this.vp = vp;
  }

  /**
   * Returns the layout root, for example to hand back from a fragment's view creation.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view's layout_ attributes have no parent to resolve against, and the
   * view is left detached.
   */
  @NonNull
  public static FragmentMainSleepNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSleepNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself rather
    // than the parent, which bind needs in order to cast it; the parent is still passed so it can
    // supply layout params.
    View root = inflater.inflate(R.layout.fragment_main_sleep_new, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSleepNewBinding bind(@NonNull View rootView) {
    // On the first missing view, throws with that view's resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // to the throw with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.abl_top;
      AppBarLayout ablTop = ViewBindings.findChildViewById(rootView, id);
      if (ablTop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_remind_me;
      ImageView ivRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindMe == null) {
        break missingId;
      }

      // The layout must also contain ll_clock_container, ll_time_setting and rl_header, or binding
      // fails here even though the binding keeps no field for them.
      id = R.id.ll_clock_container;
      LinearLayout llClockContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClockContainer == null) {
        break missingId;
      }

      id = R.id.ll_sleep_tutorial;
      LinearLayout llSleepTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llSleepTutorial == null) {
        break missingId;
      }

      id = R.id.ll_time_setting;
      LinearLayout llTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSetting == null) {
        break missingId;
      }

      id = R.id.rl_bed_time_setting;
      RelativeLayout rlBedTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlBedTimeSetting == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_wakeup_time_setting;
      RelativeLayout rlWakeupTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlWakeupTimeSetting == null) {
        break missingId;
      }

      // The cast runs only after the nine lookups before it succeed, so a root of another type
      // throws ClassCastException at this point instead of a missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_remind_me;
      TextView tvRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMe == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration;
      TextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      BoldTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      BoldTextView tvWakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeupTime == null) {
        break missingId;
      }

      id = R.id.view_bottom_music;
      PlayControlView viewBottomMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMusic == null) {
        break missingId;
      }

      id = R.id.view_sleep_clock;
      SleepClockView viewSleepClock = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepClock == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and each one has passed its null
      // check by this point.
      return new FragmentMainSleepNewBinding(coordinatorLayout, ablTop, clTop,
          ivRemindMe, llSleepTutorial, rlBedTimeSetting,
          rlWakeupTimeSetting, topBar, tvRemindMe, tvSleepDuration, tvSleepTime, tvWakeupTime,
          viewBottomMusic, viewSleepClock, vp);
    }
    // If, for example, tv_sleep_duration is absent, id still holds R.id.tv_sleep_duration, and
    // getResourceName gives a name of the form package:id/tv_sleep_duration.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with the resource name appended, so the failing view can
    // be named from the exception alone.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
