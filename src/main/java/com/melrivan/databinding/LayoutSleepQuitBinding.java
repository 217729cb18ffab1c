/*
 * Binds the R.layout.layout_sleep_quit tree, exposing its LinearLayout root, the Button at
 * btn_continue and the TextView at tv_quit. inflate builds the tree and calls bind. bind checks
 * btn_continue and then tv_quit, and throws with the resource name of the first one missing, so an
 * instance returned by bind always holds both views.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutSleepQuitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView quit;

  /**
   * Only stores references; code that calls this constructor directly skips the presence checks
   * that bind performs.
   */
  public LayoutSleepQuitBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton,
      @NonNull TextView quit) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.quit = quit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.layout_sleep_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepQuitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Checked first, so when both ids are absent the message names btn_continue rather than
      // tv_quit.
      id = R.id.btn_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups, so a wrong root type fails with
      // ClassCastException instead of the missing-view error.
      return new LayoutSleepQuitBinding((LinearLayout) rootView, continueButton, quit);
    }
    // Here id is whichever lookup broke out of the block, and its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
