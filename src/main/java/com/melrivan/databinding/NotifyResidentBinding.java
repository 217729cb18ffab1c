/*
 * Binds the notify_resident layout, which has no required child ids, so bind only rejects a null
 * view and casts the root to LinearLayout.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyResidentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyResidentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching follows only if
    // requested.
    View root = inflater.inflate(R.layout.notify_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException here instead of failing later.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new NotifyResidentBinding((LinearLayout) rootView);
  }
}
