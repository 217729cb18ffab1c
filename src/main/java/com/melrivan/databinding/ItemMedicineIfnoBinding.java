/*
 * Wraps the item_medicine_ifno layout, whose root is a LinearLayout, in a typed holder. Both
 * inflate overloads end in bind. bind requires four TextView children, tv_name, tv_once, tv_total
 * and tv_unit, checked in that order, before it builds the holder. Only the root is stored.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemMedicineIfnoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMedicineIfnoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineIfnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineIfnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only contributes layout params. The
    // later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medicine_ifno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineIfnoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first child found missing ends the checks. If only tv_total and tv_unit were absent,
    // tv_total would be reported.
    missingId: {
      id = R.id.tv_name;
      // The typed local casts the looked-up view, so a view with this id that is not a TextView
      // fails with ClassCastException instead of returning null.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_once;
      TextView tvOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvOnce == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four children were found. A root of another
      // class still fails here.
      return new ItemMedicineIfnoBinding((LinearLayout) rootView);
    }
    // The int id is mapped back to its full package:id/entry name, which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
