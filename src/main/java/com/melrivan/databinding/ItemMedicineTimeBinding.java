/*
 * Wraps the item_medicine_time layout, whose root is a FrameLayout, in a holder that keeps the
 * root and one divider view. bind checks for switch_view, tv_time and v_div in turn. Only when all
 * three exist does it build the holder, passing the v_div view in as the divider.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemMedicineTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the view found under the v_div id. The field name differs from the id.
   */
  @NonNull
  public final View divider;

  public ItemMedicineTimeBinding(@NonNull FrameLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means parent only sets layout params. If attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medicine_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // switch_view is checked first, then tv_time, then v_div. Whichever comes first among the
    // missing views is the one reported.
    missingId: {
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_div;
      // This lookup is typed as plain View, so any view class with the v_div id is accepted.
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      // The divider is set from vDiv, which is known to be non-null at this point. The root cast
      // throws if the root is not a FrameLayout.
      return new ItemMedicineTimeBinding((FrameLayout) rootView, vDiv);
    }
    // The missing id is rendered as its full resource name, for example package:id/tv_time, and
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
