/*
 * Wraps the fragment_main_native layout, whose ConstraintLayout root must contain a child with id
 * view_ad. Both inflate overloads end in bind. bind throws a NullPointerException naming view_ad
 * if that child is absent; otherwise it binds the child as a LayoutNative32PlaceholderBinding and
 * stores only the root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class FragmentMainNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentMainNativeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is explicit and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNativeBinding bind(@NonNull View rootView) {
    View viewAd = ViewBindings.findChildViewById(rootView, R.id.view_ad);
    if (viewAd == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.view_ad);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // The returned binding is not stored, so callers reach view_ad only through getRoot.
    LayoutNative32PlaceholderBinding.bind(viewAd);

    return new FragmentMainNativeBinding((ConstraintLayout) rootView);
  }
}
