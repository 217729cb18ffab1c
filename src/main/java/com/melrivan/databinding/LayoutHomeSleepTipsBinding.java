/*
 * Binds the home sleep tips layout, whose root is a ConstraintLayout, and keeps only that root.
 * The inflate overloads create the tree and call bind. bind requires one AppCompatImageView child
 * and throws a NullPointerException that names it if it is absent.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutHomeSleepTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores only the root; the triangle image is checked but not exposed.
   */
  public LayoutHomeSleepTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSleepTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSleepTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_sleep_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSleepTipsBinding bind(@NonNull View rootView) {
    // The only required child is checked; if missing, its name is reported.
    int id;
    missingId: {
      // The triangle image is the only lookup, so a missing-child failure can only ever report
      // iv_triangle.
      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutHomeSleepTipsBinding((ConstraintLayout) rootView);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
