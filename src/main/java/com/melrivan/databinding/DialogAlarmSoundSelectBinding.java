/*
 * Wraps a dialog layout made of a current-value text view and a list. bind looks up the text view
 * first and the RecyclerView second, and the first one absent ends the labeled block, with its id
 * reported in a NullPointerException. Both inflate overloads go through bind, so every instance
 * comes from a root already checked to hold both views.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogAlarmSoundSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentText;

  @NonNull
  public final RecyclerView recycler;

  public DialogAlarmSoundSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentText, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.currentText = currentText;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmSoundSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are ordered, so if both views are absent the reported id is tv_current, because
      // the block is left at the first null.
      id = R.id.tv_current;
      AppCompatTextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogAlarmSoundSelectBinding((ConstraintLayout) rootView, currentText, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogAlarmSoundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmSoundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater apply the parent's layout
    // params to the root; with the one-argument overload parent is null and the root's layout_
    // attributes are not applied.
    View root = inflater.inflate(R.layout.dialog_alarm_sound_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
