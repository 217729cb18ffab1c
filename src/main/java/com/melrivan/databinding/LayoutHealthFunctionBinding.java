/*
 * Maps layout_health_function to an object holding its LinearLayout root and six LinearLayout
 * children: ll_breath, ll_dream, ll_horoscope, ll_meditation, ll_pressure and ll_test. The two
 * inflate overloads inflate the layout and pass it to bind. bind resolves the ids one by one and
 * either returns a fully populated holder or throws, naming the first id it could not find.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutHealthFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBreath;

  @NonNull
  public final LinearLayout llDream;

  @NonNull
  public final LinearLayout llHoroscope;

  @NonNull
  public final LinearLayout llMeditation;

  @NonNull
  public final LinearLayout llPressure;

  @NonNull
  public final LinearLayout llTest;

  /**
   * Each argument is stored as given. The constructor does no lookups, so a caller using it
   * directly must supply the matching views itself.
   */
  public LayoutHealthFunctionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBreath,
      @NonNull LinearLayout llDream, @NonNull LinearLayout llHoroscope,
      @NonNull LinearLayout llMeditation, @NonNull LinearLayout llPressure,
      @NonNull LinearLayout llTest) {
    this.rootView = rootView;
    this.llBreath = llBreath;
    this.llDream = llDream;
    this.llHoroscope = llHoroscope;
    this.llMeditation = llMeditation;
    this.llPressure = llPressure;
    this.llTest = llTest;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_health_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthFunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The labelled block sends every failed lookup to one shared error path. Control reaches the
    // code after the block only through a break, because the block's last statement returns.
    missingId: {
      id = R.id.ll_breath;
      LinearLayout llBreath = ViewBindings.findChildViewById(rootView, id);
      if (llBreath == null) {
        break missingId;
      }

      id = R.id.ll_dream;
      LinearLayout llDream = ViewBindings.findChildViewById(rootView, id);
      if (llDream == null) {
        break missingId;
      }

      id = R.id.ll_horoscope;
      LinearLayout llHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (llHoroscope == null) {
        break missingId;
      }

      id = R.id.ll_meditation;
      LinearLayout llMeditation = ViewBindings.findChildViewById(rootView, id);
      if (llMeditation == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing. With
      // ll_pressure and ll_test both absent, only ll_pressure is named.
      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new LayoutHealthFunctionBinding((LinearLayout) rootView, llBreath, llDream,
          llHoroscope, llMeditation, llPressure, llTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
