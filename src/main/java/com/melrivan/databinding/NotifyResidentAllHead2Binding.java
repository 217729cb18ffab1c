/*
 * Wraps the notify_resident_all_head_2 layout in a binding that keeps its LinearLayout root.
 * Inflating goes through inflate, which hands the new tree to bind. bind then demands twelve
 * children, eight image views followed by four linear layouts. It aborts with a
 * NullPointerException naming the first one absent.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyResidentAllHead2Binding implements ViewBinding {
  /**
   * Final root view; the constructor is its only writer.
   */
  @NonNull
  public final LinearLayout rootView;

  public NotifyResidentAllHead2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyResidentAllHead2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent LayoutParams and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResidentAllHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.notify_resident_all_head_2, parent, false);
    // Added to the parent only on request; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentAllHead2Binding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Before each lookup id is overwritten, so a break carries out the id of the view that was
    // missing. For instance, if all eight image views exist but ll_step does not, the break
    // happens with id equal to R.id.ll_step after ll_measure was found.
    missingId: {
      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_measure;
      ImageView ivMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.iv_step_red;
      ImageView ivStepRed = ViewBindings.findChildViewById(rootView, id);
      if (ivStepRed == null) {
        break missingId;
      }

      id = R.id.iv_take_medicine;
      ImageView ivTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeMedicine == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.ll_measure;
      LinearLayout llMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llMeasure == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_take_medicine;
      LinearLayout llTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llTakeMedicine == null) {
        break missingId;
      }

      id = R.id.ll_water;
      LinearLayout llWater = ViewBindings.findChildViewById(rootView, id);
      if (llWater == null) {
        break missingId;
      }

      // Only reached with all twelve children found; a non-LinearLayout root throws
      // ClassCastException here.
      return new NotifyResidentAllHead2Binding((LinearLayout) rootView);
    }
    // The resource name, in package:type/entry form, becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
