/*
 * Gives typed access to the two views of the fragment_dream layout, whose root must be a
 * FrameLayout. inflate feeds into bind, which requires ll_empty and then view_dream. It throws a
 * NullPointerException naming whichever is found missing first.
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
import com.melrivan.ui.widget.dream.DreamView;

public final class FragmentDreamBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final DreamView dreamView;

  public FragmentDreamBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout emptyLayout,
      @NonNull DreamView dreamView) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.dreamView = dreamView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is added by hand after inflating without attaching, parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_empty is absent, the break leaves id at R.id.ll_empty and view_dream is never
      // checked.
      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.view_dream;
      DreamView dreamView = ViewBindings.findChildViewById(rootView, id);
      if (dreamView == null) {
        break missingId;
      }

      // The cast runs only after both children are found.
      return new FragmentDreamBinding((FrameLayout) rootView, emptyLayout, dreamView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
