/*
 * Binds the views of the dialog_time_unit_select layout, which holds two parallel groups, each
 * made of an ImageView, a LinearLayout container and a TextView. inflate builds the view tree and
 * passes its root to bind. bind requires seven child ids, checked in a fixed order, and throws a
 * NullPointerException naming the first id it fails to find. The resulting instance only keeps
 * final references and adds no behaviour.
 */
package com.melrivan.databinding;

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

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogTimeUnitSelectBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTwelveHour;

  @NonNull
  public final ImageView iconTwentyFourHour;

  @NonNull
  public final LinearLayout twelveHourContainer;

  @NonNull
  public final LinearLayout twentyFourHourContainer;

  @NonNull
  public final TextView twelveHourText;

  @NonNull
  public final TextView twentyFourHourText;

  /**
   * Takes the two groups in matching order, icon, container, then text, for each of the two
   * options.
   */
  public DialogTimeUnitSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconTwelveHour, @NonNull ImageView iconTwentyFourHour,
      @NonNull LinearLayout twelveHourContainer, @NonNull LinearLayout twentyFourHourContainer,
      @NonNull TextView twelveHourText, @NonNull TextView twentyFourHourText) {
    this.rootView = rootView;
    this.iconTwelveHour = iconTwelveHour;
    this.iconTwentyFourHour = iconTwentyFourHour;
    this.twelveHourContainer = twelveHourContainer;
    this.twentyFourHourContainer = twentyFourHourContainer;
    this.twelveHourText = twelveHourText;
    this.twentyFourHourText = twentyFourHourText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself for bind; a non-null
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_time_unit_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeUnitSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break on any missing view jumps past the return to the throw, with id still holding the
    // failed lookup.
    missingId: {
      // cl_container must exist for bind to succeed, though no field receives it.
      id = R.id.cl_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_12hour;
      // Assigning the lookup casts the view, so a view of another class at iv_12hour throws
      // ClassCastException.
      ImageView iconTwelveHour = ViewBindings.findChildViewById(rootView, id);
      if (iconTwelveHour == null) {
        break missingId;
      }

      id = R.id.iv_24hour;
      ImageView iconTwentyFourHour = ViewBindings.findChildViewById(rootView, id);
      if (iconTwentyFourHour == null) {
        break missingId;
      }

      id = R.id.ll_12hour_container;
      LinearLayout twelveHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (twelveHourContainer == null) {
        break missingId;
      }

      id = R.id.ll_24hour_container;
      LinearLayout twentyFourHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourHourContainer == null) {
        break missingId;
      }

      id = R.id.tv_12hour;
      TextView twelveHourText = ViewBindings.findChildViewById(rootView, id);
      if (twelveHourText == null) {
        break missingId;
      }

      id = R.id.tv_24hour;
      TextView twentyFourHourText = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourHourText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogTimeUnitSelectBinding((ConstraintLayout) rootView, iconTwelveHour,
          iconTwentyFourHour, twelveHourContainer, twentyFourHourContainer, twelveHourText,
          twentyFourHourText);
    }
    // The message ends with the resource name of the id that failed, such as the one for tv_24hour
    // when only that view is absent.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
