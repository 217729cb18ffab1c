/*
 * Wraps a menu dialog layout whose FrameLayout root contains a LinearLayout at lly_menu. bind
 * rejects roots without that child, throwing with its resource name, and otherwise builds a holder
 * that keeps just the root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogCommonBottomMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The llyMenu argument is accepted but not stored, so the holder exposes only rootView; code
   * that needs the menu container reaches it through the root.
   */
  public DialogCommonBottomMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llyMenu
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      // The FrameLayout cast means only a FrameLayout root can be bound, even when the lookup
      // above has succeeded.
      return new DialogCommonBottomMenuBinding((FrameLayout) rootView, llyMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload passes null here and false for attaching, so the root is returned
    // detached and its layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.dialog_common_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
