/*
 * Connects the activity_sleep_setting layout, with its two row layouts and their time text views,
 * under a FrameLayout root. Views reach bind either from inflate, which builds a detached tree
 * first, or from a caller's own tree. bind requires four ids in order and throws, naming the first
 * missing one, if any lookup returns null. Each field is final and fixed at construction.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivitySleepSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Row holding the sleep time; it and wakeupLayout are the rows, while the two TextView fields
   * carry the times themselves.
   */
  @NonNull
  public final LinearLayout sleepLayout;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final LinearLayout wakeupLayout;

  @NonNull
  public final TextView wakeupTime;

  public ActivitySleepSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout sleepLayout, @NonNull LinearLayout wakeupLayout,
      @NonNull TextView sleepTime, @NonNull TextView wakeupTime) {
    this.rootView = rootView;
    this.sleepLayout = sleepLayout;
    this.wakeupLayout = wakeupLayout;
    this.sleepTime = sleepTime;
    this.wakeupTime = wakeupTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; the caller's
    // attach request is met by addView.
    View root = inflater.inflate(R.layout.activity_sleep_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits with id still holding the lookup that just failed, which the throw then
    // names.
    missingId: {
      id = R.id.ll_sleep;
      LinearLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.ll_wakeup;
      LinearLayout wakeupLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeupLayout == null) {
        break missingId;
      }

      // The sleep and wake-up ids are searched below the root, so the two time views must be
      // descendants of the root, not the root itself.
      id = R.id.tv_sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      TextView wakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTime == null) {
        break missingId;
      }

      // Root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActivitySleepSettingBinding((FrameLayout) rootView, sleepLayout, wakeupLayout,
          sleepTime, wakeupTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the decoded text with the missing resource
    // name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
