/*
 * Wraps the no-background icon placeholder layout, whose root is a ConstraintLayout and which has
 * no id-bound children. inflate creates the view tree and bind turns its root into the binding.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutNativeAdPlaceholderNoBgIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public LayoutNativeAdPlaceholderNoBgIconBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the returned view is always
    // the layout root; callers passing true must also pass a parent.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
    return new LayoutNativeAdPlaceholderNoBgIconBinding((ConstraintLayout) rootView);
  }
}
