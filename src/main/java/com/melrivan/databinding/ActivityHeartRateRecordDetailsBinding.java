/*
 * Binds activity_heart_rate_record_details. inflate builds the tree and bind looks up five
 * children by id: TextViews for tv_value and tv_level, a MeasureAttrView, a TextView for
 * save_button and a FrameLayout for ad_container. It then passes them, with the ConstraintLayout
 * root, to the constructor. Lookups run in that order and stop at the first missing one, which is
 * reported as a NullPointerException ending in its resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.view.MeasureAttrView;
import strings.StringDecoder;

public final class ActivityHeartRateRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvLevel;

  /**
   * Typed as MeasureAttrView, so the view with id measure_view must be of that class; otherwise
   * assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final MeasureAttrView measureView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Stores the six references as given; the non-null guarantee comes from bind, not from here.
   */
  public ActivityHeartRateRecordDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvValue,
      @NonNull TextView tvLevel, @NonNull MeasureAttrView measureView, @NonNull TextView saveButton,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.tvValue = tvValue;
    this.tvLevel = tvLevel;
    this.measureView = measureView;
    this.saveButton = saveButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_heart_rate_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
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

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that type at the layout root.
      return new ActivityHeartRateRecordDetailsBinding((ConstraintLayout) rootView, tvValue, tvLevel, measureView,
          saveButton, adContainer);
    }
    // If tv_value and tv_level exist but measure_view does not, id is measure_view at this point
    // and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
