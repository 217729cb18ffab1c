/*
 * Binds the fragment_blood_glucose_record layout into typed fields, including a nested
 * LayoutAddGuideBinding for the guide subtree. inflate always ends in bind. bind looks up four ids
 * in turn, throwing a NullPointerException naming the first that is absent, then wraps the
 * ConstraintLayout root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivan.ui.view.MeasureAddView;

public final class FragmentBloodGlucoseRecordBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Built by LayoutAddGuideBinding.bind from the view with id view_guide, so it covers that
   * subtree's own views.
   */
  @NonNull
  public final LayoutAddGuideBinding guideBinding;

  @NonNull
  public final MeasureAddView measureAddView;

  /**
   * Taken from R.id.view_recent; addButton comes from iv_add.
   */
  @NonNull
  public final RecyclerView recordList;

  public FragmentBloodGlucoseRecordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FloatingActionButton addButton, @NonNull LayoutAddGuideBinding guideBinding,
      @NonNull MeasureAddView measureAddView, @NonNull RecyclerView recordList) {
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.guideBinding = guideBinding;
    this.measureAddView = measureAddView;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is added by hand after
    // inflating without attaching.
    View root = inflater.inflate(R.layout.fragment_blood_glucose_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }
      // Any failure inside this nested bind propagates directly instead of going through the
      // missingId path below, and it happens before view_measure_add is checked.
      LayoutAddGuideBinding guideBinding = LayoutAddGuideBinding.bind(viewGuide);

      id = R.id.view_measure_add;
      MeasureAddView measureAddView = ViewBindings.findChildViewById(rootView, id);
      if (measureAddView == null) {
        break missingId;
      }

      id = R.id.view_recent;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      return new FragmentBloodGlucoseRecordBinding((ConstraintLayout) rootView, addButton,
          guideBinding, measureAddView, recordList);
    }
    // id still holds the failed lookup, for example R.id.view_measure_add when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
