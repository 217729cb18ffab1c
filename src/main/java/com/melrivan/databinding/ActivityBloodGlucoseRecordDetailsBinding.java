/*
 * Binds the blood glucose record details layout to typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up et_value, tv_unit,
 * tv_level, measure_view and save_button in that order, and builds the holder only after all five
 * are found. The first absent id ends the lookups and is reported by resource name in a
 * NullPointerException, so a caller gets either a complete binding or an exception.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.view.MeasureAttrView;
import strings.StringDecoder;

public final class ActivityBloodGlucoseRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvLevel;

  /**
   * Custom view type; bind casts the measure_view lookup result to MeasureAttrView on assignment,
   * so a view with that id but another class throws ClassCastException.
   */
  @NonNull
  public final MeasureAttrView measureView;

  @NonNull
  public final TextView saveButton;

  public ActivityBloodGlucoseRecordDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvUnit, @NonNull TextView tvLevel, @NonNull MeasureAttrView measureView,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvUnit = tvUnit;
    this.tvLevel = tvLevel;
    this.measureView = measureView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are generated for the root, and with
    // attachToParent false the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here and
    // attaching happens in the addView step below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_blood_glucose_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_value;
      // The generic result is cast to the declared local type on assignment, so a view with the
      // right id but a different class throws ClassCastException instead of leaving through the
      // missing-id path.
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.measure_view;
      MeasureAttrView measureView = ViewBindings.findChildViewById(rootView, id);
      if (measureView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityBloodGlucoseRecordDetailsBinding((ConstraintLayout) rootView, etValue, tvUnit, tvLevel,
          measureView, saveButton);
    }
    // Example: if et_value is found but tv_unit is not, id still holds R.id.tv_unit here, the last
    // three lookups never run, and getResourceName returns the full name ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the string returned by StringDecoder.decode with the resource name
    // appended to it.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
