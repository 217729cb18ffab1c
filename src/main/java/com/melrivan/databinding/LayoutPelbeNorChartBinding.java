/*
 * Keeps typed references to the views of the layout_sleep_sound_chart layout, so callers can reach
 * the sound chart, the VIP block and the sound and time text views without looking them up again.
 * Both inflate overloads create a new view tree and pass it to bind. Callers that already hold a
 * view tree call bind directly. bind finds each required child by id, wraps the included VIP view
 * in its own LayoutVipSoundBinding, and builds the instance. Every field is final and set once in
 * the constructor.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.SleepChartSoundView;

public final class LayoutPelbeNorChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleepChartSoundView charPelbeNor;

  /**
   * Nested binding built by LayoutVipSoundBinding.bind from the view under R.id.includeVip, so the
   * VIP block's children are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutVipSoundBinding includeVip;

  @NonNull
  public final TextView tvAverageSound;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMaxSound;

  @NonNull
  public final TextView tvPelbeNor;

  @NonNull
  public final TextView tvStartTime;

  public LayoutPelbeNorChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleepChartSoundView charPelbeNor, @NonNull LayoutVipSoundBinding includeVip,
      @NonNull TextView tvAverageSound, @NonNull TextView tvEndTime, @NonNull TextView tvMaxSound,
      @NonNull TextView tvPelbeNor, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.charPelbeNor = charPelbeNor;
    this.includeVip = includeVip;
    this.tvAverageSound = tvAverageSound;
    this.tvEndTime = tvEndTime;
    this.tvMaxSound = tvMaxSound;
    this.tvPelbeNor = tvPelbeNor;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPelbeNorChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the inflated root gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPelbeNorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here, and
    // attaching is done by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sleep_sound_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPelbeNorChartBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.charPelbeNor;
      SleepChartSoundView charPelbeNor = ViewBindings.findChildViewById(rootView, id);
      if (charPelbeNor == null) {
        break missingId;
      }

      id = R.id.includeVip;
      View includeVip = ViewBindings.findChildViewById(rootView, id);
      if (includeVip == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so a child missing inside the VIP
      // block is reported from there before the remaining views of this layout are checked.
      LayoutVipSoundBinding binding_includeVip = LayoutVipSoundBinding.bind(includeVip);

      // This container must exist for bind to succeed, even though the constructor takes no
      // argument for it.
      id = R.id.llySound;
      LinearLayoutCompat llySound = ViewBindings.findChildViewById(rootView, id);
      if (llySound == null) {
        break missingId;
      }

      id = R.id.tvAverageSound;
      TextView tvAverageSound = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSound == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMaxSound;
      TextView tvMaxSound = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSound == null) {
        break missingId;
      }

      id = R.id.tvPelbeNor;
      TextView tvPelbeNor = ViewBindings.findChildViewById(rootView, id);
      if (tvPelbeNor == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new LayoutPelbeNorChartBinding((ConstraintLayout) rootView, charPelbeNor,
          binding_includeVip, tvAverageSound, tvEndTime, tvMaxSound, tvPelbeNor, tvStartTime);
    }
    // id still holds the last id tried, which is the missing one; a missing tv_end_time, for
    // example, gives a name of the form package:id/tv_end_time, appended to the decoded message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
