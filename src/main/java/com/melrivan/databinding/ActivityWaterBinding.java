/*
 * Wraps the activity_water layout so callers reach its root LinearLayout, the cups text view and
 * two buttons through typed final fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, which finds each required child by id and only then calls the
 * constructor. bind also accepts a tree inflated elsewhere. A missing child makes bind throw, so a
 * returned instance never holds a null field.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the root it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWaterCups;

  @NonNull
  public final Button btnDrink;

  @NonNull
  public final Button btnWaterSet;

  public ActivityWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWaterCups,
      @NonNull Button btnDrink, @NonNull Button btnWaterSet) {
    this.rootView = rootView;
    this.tvWaterCups = tvWaterCups;
    this.btnDrink = btnDrink;
    this.btnWaterSet = btnWaterSet;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root. Attaching happens through addView
    // below; attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_water_cups;
      TextView tvWaterCups = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCups == null) {
        break missingId;
      }

      id = R.id.btn_drink;
      Button btnDrink = ViewBindings.findChildViewById(rootView, id);
      if (btnDrink == null) {
        break missingId;
      }

      id = R.id.btn_water_set;
      Button btnWaterSet = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new ActivityWaterBinding((LinearLayout) rootView, tvWaterCups, btnDrink, btnWaterSet);
    }
    // Reached only through a break, with id still set to the failed lookup: if btn_drink is
    // absent, id is R.id.btn_drink and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
