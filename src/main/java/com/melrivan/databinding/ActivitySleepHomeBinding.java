/*
 * Binds activity_sleep_home to a holder for its FrameLayout root, a nested binding for the
 * included layout_sleep_home view, and three ViewStubs. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each child in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException whose message ends with that id's resource name.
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

public final class ActivitySleepHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutSleepHomeBinding layoutSleepHome;

  /**
   * These fields hold the ViewStub objects themselves. Once a stub is inflated it replaces itself
   * in the hierarchy, so these references never point at the inflated content.
   */
  @NonNull
  public final ViewStub vsSleepAnalyzing;

  @NonNull
  public final ViewStub vsSleepLoading;

  @NonNull
  public final ViewStub vsSleepQuit;

  public ActivitySleepHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSleepHomeBinding layoutSleepHome, @NonNull ViewStub vsSleepAnalyzing,
      @NonNull ViewStub vsSleepLoading, @NonNull ViewStub vsSleepQuit) {
    this.rootView = rootView;
    this.layoutSleepHome = layoutSleepHome;
    this.vsSleepAnalyzing = vsSleepAnalyzing;
    this.vsSleepLoading = vsSleepLoading;
    this.vsSleepQuit = vsSleepQuit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break out of this labeled block it names the
    // child that failed. For example, a missing vs_sleep_loading leaves id at
    // R.id.vs_sleep_loading, and that name ends up in the exception.
    missingId: {
      id = R.id.layout_sleep_home;
      View layoutSleepHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepHome == null) {
        break missingId;
      }
      // Wraps the included view in its own binding class; this happens before any stub is checked.
      LayoutSleepHomeBinding binding_layoutSleepHome = LayoutSleepHomeBinding.bind(layoutSleepHome);

      id = R.id.vs_sleep_analyzing;
      ViewStub vsSleepAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (vsSleepAnalyzing == null) {
        break missingId;
      }

      id = R.id.vs_sleep_loading;
      ViewStub vsSleepLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsSleepLoading == null) {
        break missingId;
      }

      id = R.id.vs_sleep_quit;
      ViewStub vsSleepQuit = ViewBindings.findChildViewById(rootView, id);
      if (vsSleepQuit == null) {
        break missingId;
      }

      return new ActivitySleepHomeBinding((FrameLayout) rootView, binding_layoutSleepHome,
          vsSleepAnalyzing, vsSleepLoading, vsSleepQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
