/*
 * Wraps the item_medication_reminder_card layout, whose root is a FrameLayout, in a holder
 * exposing that root twice, as rootView and as container. bind casts the root first, then requires
 * the iv_item, ll_item and tv_item children. Both inflate overloads route through bind, so every
 * holder has passed those checks.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemMedicationReminderCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When the holder is built through bind, this is the same FrameLayout object as rootView, not a
   * child view.
   */
  @NonNull
  public final FrameLayout container;

  public ItemMedicationReminderCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only shapes the layout params.
    // When attachToParent is true, the explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medication_reminder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationReminderCardBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root that is not a FrameLayout therefore fails with
    // ClassCastException even if every child is present.
    FrameLayout container = (FrameLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups go iv_item, ll_item, tv_item. The first null one stops the checks, and its id is
    // the one reported.
    missingId: {
      id = R.id.iv_item;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Passing container twice makes rootView and container refer to one view.
      return new ItemMedicationReminderCardBinding(container, container);
    }
    // The stored int id is turned into its full resource name, for example package:id/ll_item, and
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
