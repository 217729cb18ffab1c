/*
 * Wraps the add-pressure layout. inflate builds the view tree from R.layout.activity_add_pressure
 * and hands it to bind. bind finds the eight required child views by id and passes them, with the
 * root, to the constructor. Every field is final and set once in that constructor, so a binding
 * from inflate or bind holds all nine views for its lifetime. A missing child stops binding with a
 * NullPointerException, so no binding is returned with a null field.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityAddPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ConstraintLayout pickerLayout;

  /**
   * bind looks up npContract, npDiastole and npPulse in that order, so when several of them are
   * absent the error names np_contract first.
   */
  @NonNull
  public final NumberPicker npContract;

  @NonNull
  public final NumberPicker npDiastole;

  @NonNull
  public final NumberPicker npPulse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final FrameLayout adLayout;

  public ActivityAddPressureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLevel,
      @NonNull ConstraintLayout pickerLayout, @NonNull NumberPicker npContract, @NonNull NumberPicker npDiastole,
      @NonNull NumberPicker npPulse, @NonNull TextView tvTime, @NonNull TextView saveView,
      @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.pickerLayout = pickerLayout;
    this.npContract = npContract;
    this.npDiastole = npDiastole;
    this.npPulse = npPulse;
    this.tvTime = tvTime;
    this.saveView = saveView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater can build the root's layout params
    // from parent. Adding the root is left to the next step, which runs only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_add_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPressureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      ConstraintLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.np_contract;
      NumberPicker npContract = ViewBindings.findChildViewById(rootView, id);
      if (npContract == null) {
        break missingId;
      }

      id = R.id.np_diastole;
      NumberPicker npDiastole = ViewBindings.findChildViewById(rootView, id);
      if (npDiastole == null) {
        break missingId;
      }

      id = R.id.np_pulse;
      NumberPicker npPulse = ViewBindings.findChildViewById(rootView, id);
      if (npPulse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.save_view;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast needs the inflated root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAddPressureBinding((ConstraintLayout) rootView, tvLevel, pickerLayout, npContract,
          npDiastole, npPulse, tvTime, saveView, adLayout);
    }
    // id still holds the last id tried, the one that came back null. If tv_level is found but
    // picker_layout is not, the message ends with the resource name of picker_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
