/*
 * Binds layout_empty_medication_reminder, whose LinearLayout root holds the ll_add LinearLayout
 * and a view_ad child that is wrapped in its own LayoutNative1PlaceholderBinding. inflate feeds
 * the inflated tree to bind. bind finds ll_add, then view_ad, and only after both are present
 * builds the nested binding and then the outer holder.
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

public final class LayoutEmptyMedicationReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Keeps the nested binding object rather than the raw view_ad view.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public LayoutEmptyMedicationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_medication_reminder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // view_ad is fetched as a plain View and handed to the nested binding's bind, so any
      // exception raised there propagates out of this bind.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutEmptyMedicationReminderBinding((LinearLayout) rootView, llAdd,
          binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
