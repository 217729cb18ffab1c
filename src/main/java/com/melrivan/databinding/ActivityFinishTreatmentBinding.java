/*
 * Binds the btn_quit text view of activity_finish_treatment to a field, together with the included
 * layout with id layout_native_ad wrapped in LayoutNative1PlaceholderBinding. bind looks up
 * btn_quit first, then layout_native_ad, and wraps the second in its own binding class. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutNative1PlaceholderBinding;
import strings.StringDecoder;

public final class ActivityFinishTreatmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnQuit;

  /**
   * Holds the nested binding built from the layout_native_ad view, not the view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding layoutNativeAd;

  /**
   * Performs no checks; bind passes values only after both lookups succeed.
   */
  public ActivityFinishTreatmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnQuit, @NonNull LayoutNative1PlaceholderBinding layoutNativeAd) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.layoutNativeAd = layoutNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_finish_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishTreatmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_quit;
      TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      // Found as a plain View and wrapped only after the null check, so
      // LayoutNative1PlaceholderBinding.bind never receives null.
      View layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_layoutNativeAd = LayoutNative1PlaceholderBinding.bind(layoutNativeAd);

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFinishTreatmentBinding((ConstraintLayout) rootView, btnQuit, binding_layoutNativeAd);
    }
    // getResourceName renders the failing id, either btn_quit or layout_native_ad, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
