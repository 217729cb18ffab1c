/*
 * Binds the layout_placeholder tree, whose root view is itself an AppCompatImageView with no
 * children looked up. inflate creates the view and bind wraps it directly.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public LayoutPlaceholderBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so attachToParent alone decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since no child views are searched. The message has
    // no resource name because there is no id to report.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The cast requires the layout root to be an AppCompatImageView; another root type throws
    // ClassCastException.
    return new LayoutPlaceholderBinding((AppCompatImageView) rootView);
  }
}
