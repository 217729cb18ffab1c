/*
 * Wraps the layout_sound_top layout, whose root is itself the LinearLayoutCompat exposed as
 * layoutTop. inflate creates the view and passes it to bind. bind looks up no children; it only
 * checks for null and casts the root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutSoundTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutTop;

  public LayoutSoundTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutTop) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoundTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoundTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_sound_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoundTopBinding bind(@NonNull View rootView) {
    // The check runs before the cast, so a null rootView fails with a NullPointerException whose
    // message comes from StringDecoder rather than from the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The root is cast directly; any root that is not a LinearLayoutCompat throws
    // ClassCastException here.
    LinearLayoutCompat layoutTop = (LinearLayoutCompat) rootView;

    // The same object fills both fields, so rootView and layoutTop always refer to one view.
    return new LayoutSoundTopBinding(layoutTop, layoutTop);
  }
}
