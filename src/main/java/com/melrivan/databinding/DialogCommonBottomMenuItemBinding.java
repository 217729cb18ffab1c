/*
 * Binds a layout whose root is itself a TextView, with no child views to check.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogCommonBottomMenuItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DialogCommonBottomMenuItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * bind has no ids to look up, so it only rejects a null root before casting it to TextView; any
   * other View type throws ClassCastException at the cast.
   */
  @NonNull
  public static DialogCommonBottomMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    return new DialogCommonBottomMenuItemBinding((TextView) rootView);
  }

  @NonNull
  public static DialogCommonBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so bind receives the inflated TextView itself rather than the
    // parent, and the returned holder wraps that same view even after addView.
    View root = inflater.inflate(R.layout.dialog_common_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
