/*
 * Binds the notify_resident_all_64_st layout to an object holding its LinearLayout root. bind
 * requires four linear layout children, found in this order: ll_meditation, ll_music, ll_sleep and
 * ll_story. inflate builds the layout and then calls bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyResidentAll64StBinding implements ViewBinding {
  /**
   * Assigned once in the constructor and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  public NotifyResidentAll64StBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyResidentAll64StBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResidentAll64StBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call yields the layout root itself; attaching is done
    // separately below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_resident_all_64_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentAll64StBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break id is the first missing one. If
    // ll_music alone is absent, ll_sleep and ll_story are never checked and the message names
    // ll_music.
    missingId: {
      id = R.id.ll_meditation;
      LinearLayout llMeditation = ViewBindings.findChildViewById(rootView, id);
      if (llMeditation == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_story;
      LinearLayout llStory = ViewBindings.findChildViewById(rootView, id);
      if (llStory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NotifyResidentAll64StBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
