/*
 * Binds the home function layout, whose root is a LinearLayout, and exposes five LinearLayout
 * children by name. The inflate overloads build the tree and defer to bind, which looks up each
 * child and passes all five to the constructor. If any lookup returns null, bind throws a
 * NullPointerException that carries the resource name instead of returning a partly filled
 * binding. Because of that, every field is non-null on any instance that bind produces.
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

public final class LayoutHomeFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These five children are exactly the ones bind looks up, so each field is set from its own id.
   */
  @NonNull
  public final LinearLayout llDream;

  @NonNull
  public final LinearLayout llHoroscope;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llSugar;

  @NonNull
  public final LinearLayout llWater;

  /**
   * Callers other than bind must supply non-null views that match these parameter names, because
   * no check is made here.
   */
  public LayoutHomeFunctionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDream,
      @NonNull LinearLayout llHoroscope, @NonNull LinearLayout llStep,
      @NonNull LinearLayout llSugar, @NonNull LinearLayout llWater) {
    this.rootView = rootView;
    this.llDream = llDream;
    this.llHoroscope = llHoroscope;
    this.llStep = llStep;
    this.llSugar = llSugar;
    this.llWater = llWater;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root LayoutParams for that
    // parent type. addView below does the attaching only when it is asked for.
    View root = inflater.inflate(R.layout.layout_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // ll_dream is looked up first, so it is the one reported if every child is missing.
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

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_sugar;
      LinearLayout llSugar = ViewBindings.findChildViewById(rootView, id);
      if (llSugar == null) {
        break missingId;
      }

      id = R.id.ll_water;
      LinearLayout llWater = ViewBindings.findChildViewById(rootView, id);
      if (llWater == null) {
        break missingId;
      }

      // The cast requires the XML root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutHomeFunctionBinding((LinearLayout) rootView, llDream, llHoroscope, llStep,
          llSugar, llWater);
    }
    // getResourceName turns the failing id into a "package:type/entry" string, which is appended
    // to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
