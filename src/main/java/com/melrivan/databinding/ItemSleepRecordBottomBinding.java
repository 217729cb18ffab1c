/*
 * Wraps the record-bottom layout item_sleep_record_bottom in a holder over its ConstraintLayout
 * root. Both inflate overloads inflate the layout and then call bind. bind requires the two
 * LinearLayout children llyFeedback and llyLike, in that order. If either is missing, it throws a
 * NullPointerException naming that id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemSleepRecordBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSleepRecordBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepRecordBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepRecordBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the binding sees the same view tree whether or not a
    // parent is given; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_record_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepRecordBottomBinding bind(@NonNull View rootView) {
    int id;
    // With llyFeedback present but llyLike absent, id is R.id.llyLike when the block breaks; if
    // llyFeedback is absent, llyLike is never looked up.
    missingId: {
      id = R.id.llyFeedback;
      LinearLayout llyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llyFeedback == null) {
        break missingId;
      }

      id = R.id.llyLike;
      LinearLayout llyLike = ViewBindings.findChildViewById(rootView, id);
      if (llyLike == null) {
        break missingId;
      }

      // Both children exist at this point; the root still has to be a ConstraintLayout for the
      // cast to succeed.
      return new ItemSleepRecordBottomBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the readable name of the id left in id, which becomes the exception
    // message's suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
