/*
 * Wraps an inflated view_medication_reminder_card layout, exposing an add button, two
 * RecyclerViews, two text views and two nested LinearLayouts. The inflate overloads produce the
 * tree and hand it to bind. bind finds each required child by id in a fixed order. The first id
 * not found ends binding with a NullPointerException naming it. Callers receive one object whose
 * final fields reference every bound view.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ViewMedicationReminderCardBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one, even though
   * getRoot exposes it only as View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Despite the name, this field is typed AppCompatTextView, as is finishAllLayout. A container
   * with either id in the layout would fail the typed assignment in bind.
   */
  @NonNull
  public final AppCompatTextView emptyLayout;

  @NonNull
  public final AppCompatTextView finishAllLayout;

  /**
   * itemList and timeList are separate RecyclerViews bound from item_list and time_list; no
   * adapter or layout manager is set on them here.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * Found through findChildViewById, which searches below the root, so this LinearLayout is a
   * descendant and not rootView itself.
   */
  @NonNull
  public final LinearLayout reminderCard;

  @NonNull
  public final RecyclerView timeList;

  /**
   * Stores the eight references unchecked; only instances from bind are sure to hold every view.
   */
  public ViewMedicationReminderCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addButton, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView emptyLayout, @NonNull AppCompatTextView finishAllLayout,
      @NonNull RecyclerView itemList, @NonNull LinearLayout reminderCard,
      @NonNull RecyclerView timeList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.finishAllLayout = finishAllLayout;
    this.itemList = itemList;
    this.reminderCard = reminderCard;
    this.timeList = timeList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Declared to return View rather than LinearLayout, so callers that need LinearLayout methods
    // use the rootView field instead.
    return rootView;
  }

  @NonNull
  public static ViewMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_* attributes against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gets parent-typed layout params without
    // attaching; attachment is the explicit step below.
    View root = inflater.inflate(R.layout.view_medication_reminder_card, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedicationReminderCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in add_button, content_layout, empty_layout, finish_all_layout, item_list,
      // reminder_card, time_list order. If both add_button and time_list are missing, add_button
      // is reported.
      id = R.id.add_button;
      AppCompatTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      AppCompatTextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.finish_all_layout;
      AppCompatTextView finishAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishAllLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.reminder_card;
      LinearLayout reminderCard = ViewBindings.findChildViewById(rootView, id);
      if (reminderCard == null) {
        break missingId;
      }

      id = R.id.time_list;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewMedicationReminderCardBinding((LinearLayout) rootView, addButton,
          contentLayout, emptyLayout, finishAllLayout, itemList, reminderCard, timeList);
    }
    // id holds the value set before the failed lookup, so the resolved name is that of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by the missing resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
