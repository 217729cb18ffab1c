/*
 * Binds the layout_water_assembly view tree and keeps the ConstraintLayout root, the tv_value text
 * and the view_barchart chart as fields. inflate always ends in bind, which requires tv_title,
 * tv_value and view_barchart in that order. It throws a NullPointerException naming the first id
 * it cannot find. tv_title must be present, but no field is kept for it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.fragment.home.view.WaterBarChartView;

public final class LayoutWaterAssemblyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WaterBarChartView barChart;

  @NonNull
  public final BoldTextView valueText;

  /**
   * valueText comes before barChart here, the reverse of the field order, so direct callers must
   * follow this parameter list.
   */
  public LayoutWaterAssemblyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView valueText, @NonNull WaterBarChartView barChart) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens afterwards and
    // only on request.
    View root = inflater.inflate(R.layout.layout_water_assembly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterAssemblyBinding bind(@NonNull View rootView) {
    // After a break, id is the first of the three ids that failed lookup, and that id is the one
    // reported.
    int id;
    missingId: {
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      BoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_barchart;
      WaterBarChartView viewBarchart = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart == null) {
        break missingId;
      }

      // tv_value and view_barchart are passed in constructor order, value first, and the root is
      // cast without a type check.
      return new LayoutWaterAssemblyBinding((ConstraintLayout) rootView, tvValue, viewBarchart);
    }
    // Converts the numeric id into its resource name so the exception message says which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
