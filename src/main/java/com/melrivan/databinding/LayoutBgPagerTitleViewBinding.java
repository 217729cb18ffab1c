/*
 * Binds a layout whose root is itself a PagerTitleView and has no child references. bind only
 * checks for null and casts, and getRoot returns that view.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.viewpager.PagerTitleView;

public final class LayoutBgPagerTitleViewBinding implements ViewBinding {
  @NonNull
  public final PagerTitleView rootView;

  public LayoutBgPagerTitleViewBinding(@NonNull PagerTitleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBgPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBgPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bg_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBgPagerTitleViewBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException before the cast; any non-null view
    // passes this check.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // No children are looked up, so any PagerTitleView root is accepted. A root of another type
    // throws ClassCastException.
    return new LayoutBgPagerTitleViewBinding((PagerTitleView) rootView);
  }
}
