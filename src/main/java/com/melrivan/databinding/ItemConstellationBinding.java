/*
 * Binds the item_constellation layout, whose root must be a ConstraintLayout. inflate creates the
 * view tree and hands its root to bind. bind looks up ivConstellation, llyConstellation,
 * tvConstellationName and tvDate in that order, and keeps only the root. The first missing id
 * makes bind throw a NullPointerException that carries its resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemConstellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemConstellationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only gives layout parameters. A
    // requested attach happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstellationBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each failed check breaks out with id set to that lookup's id. If ivConstellation and
    // llyConstellation exist but tvConstellationName does not, the throw reports
    // tvConstellationName, and tvDate is never checked.
    missingId: {
      id = R.id.ivConstellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.llyConstellation;
      LinearLayoutCompat llyConstellation = ViewBindings.findChildViewById(rootView, id);
      if (llyConstellation == null) {
        break missingId;
      }

      id = R.id.tvConstellationName;
      TextView tvConstellationName = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemConstellationBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
