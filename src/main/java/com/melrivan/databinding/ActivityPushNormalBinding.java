/*
 * Turns one layout resource into a holder that exposes only its FrameLayout root. bind still
 * requires a SwipeBackLayout and a ViewStub to exist under that root, checking them in that order,
 * but keeps neither. Callers that need those views must look them up from getRoot.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.SwipeBackLayout;

public final class ActivityPushNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Takes only the root; the two checked children are not stored.
   */
  public ActivityPushNormalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. Attaching is manual, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNormalBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.swipe_view;
      SwipeBackLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.view_normal;
      // Reached only when swipe_view was found, so a message naming view_normal means the first
      // check passed.
      ViewStub viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      return new ActivityPushNormalBinding((FrameLayout) rootView);
    }
    // id holds whichever of swipe_view or view_normal failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
