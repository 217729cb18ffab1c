/*
 * Binds layout_healthy_lifestyle: a LinearLayout root with three ConstraintLayout cards for sleep,
 * steps and water, their text views, and a view_ad placeholder. bind requires ten ids to be
 * present and also runs LayoutNative91PlaceholderBinding.bind on view_ad. It keeps only six views
 * in fields: the three cards, tvSleepValue, tvStepValue and tvWater. Views that are found but not
 * kept, such as tv_sleep and tv_water_value, still have to exist for bind to succeed.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutHealthyLifestyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSleep;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clWater;

  @NonNull
  public final TextView tvSleepValue;

  @NonNull
  public final TextView tvStepValue;

  /**
   * Holds the view whose id is tv_water; the tv_water_value view is only checked in bind and is
   * not stored.
   */
  @NonNull
  public final TextView tvWater;

  public LayoutHealthyLifestyleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSleep, @NonNull ConstraintLayout clStep,
      @NonNull ConstraintLayout clWater, @NonNull TextView tvSleepValue,
      @NonNull TextView tvStepValue, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.clSleep = clSleep;
    this.clStep = clStep;
    this.clWater = clWater;
    this.tvSleepValue = tvSleepValue;
    this.tvStepValue = tvStepValue;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthyLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added with addView
    // below.
    View root = inflater.inflate(R.layout.layout_healthy_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyLifestyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_sleep;
      ConstraintLayout clSleep = ViewBindings.findChildViewById(rootView, id);
      if (clSleep == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.cl_water;
      ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      // tv_sleep, and later tv_step and tv_water_value, are lookups whose result is discarded
      // after the null check. They matter only in that bind fails when the layout lacks them.
      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_value;
      TextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepValue == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_value;
      TextView tvWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterValue == null) {
        break missingId;
      }

      // view_ad is the last required id. If it is missing, the error names view_ad even though
      // every card was found.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding's return value is dropped, so this class gives no typed access to the
      // placeholder. An exception thrown by that bind still aborts this one.
      LayoutNative91PlaceholderBinding.bind(viewAd);

      // The root is cast to LinearLayout; tvWater receives the tv_water view found above.
      return new LayoutHealthyLifestyleBinding((LinearLayout) rootView, clSleep, clStep, clWater,
          tvSleepValue, tvStepValue, tvWater);
    }
    // id holds the first of the ten ids that failed, and its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
