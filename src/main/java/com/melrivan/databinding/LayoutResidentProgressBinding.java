/*
 * Connects the resident progress layout to code. inflate builds R.layout.layout_resident_progress
 * and passes the root to bind. bind requires a CircleScaleView with id scale_view below the root
 * but stores only the root FrameLayout, so callers reach the scale view through getRoot.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.CircleScaleView;

public final class LayoutResidentProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutResidentProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResidentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_resident_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentProgressBinding bind(@NonNull View rootView) {
    int id = R.id.scale_view;
    // The search covers the views below rootView, not rootView itself.
    CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
    if (scaleView == null) {
      String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }

    // Reached only when scale_view was found; the root must be a FrameLayout for the cast.
    return new LayoutResidentProgressBinding((FrameLayout) rootView);
  }
}
