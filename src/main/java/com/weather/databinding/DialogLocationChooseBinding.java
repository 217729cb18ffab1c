/*
 * Holds the views of the location-choose dialog layout: a close icon and two city rows, each with
 * a text view. The inflate overloads create the layout from R.layout.dialog_location_choose and
 * pass its root to bind. bind looks up each child by id and either builds the binding or throws,
 * so a binding never holds a null view.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class DialogLocationChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final LinearLayout itemCity1;

  @NonNull
  public final TextView textCity1;

  @NonNull
  public final LinearLayout itemCity2;

  @NonNull
  public final TextView textCity2;

  public DialogLocationChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionClose, @NonNull LinearLayout itemCity1, @NonNull TextView textCity1, @NonNull LinearLayout itemCity2, @NonNull TextView textCity2) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.itemCity1 = itemCity1;
    this.textCity1 = textCity1;
    this.itemCity2 = itemCity2;
    this.textCity2 = textCity2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from one and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is set, the root is added next by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_close;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.item_city_1;
      LinearLayout itemCity1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCity1 == null) {
        break missingId;
      }

      // The text of the first city row is found under the id city_name_1, not under a name
      // matching the field.
      id = R.id.city_name_1;
      TextView textCity1 = ViewBindings.findChildViewById(rootView, id);
      if (textCity1 == null) {
        break missingId;
      }

      id = R.id.item_city_2;
      LinearLayout itemCity2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCity2 == null) {
        break missingId;
      }

      id = R.id.city_name_2;
      TextView textCity2 = ViewBindings.findChildViewById(rootView, id);
      if (textCity2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException.
      return new DialogLocationChooseBinding((ConstraintLayout) rootView, actionClose, itemCity1, textCity1, itemCity2, textCity2);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null,
    // for example action_close when the close icon is absent. The exception message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
