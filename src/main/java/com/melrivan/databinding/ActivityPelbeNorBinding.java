/*
 * Connects the activity_sleep_sound layout to a binding that holds its two custom assembly views
 * under a NestedScrollView root. inflate builds the tree and passes it to bind. bind requires both
 * ids, creating the binding only when the two lookups succeed, and otherwise throws naming the
 * absent id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.SleepRecordAssemblyView;
import com.melrivan.ui.widget.PelbeNorAssemblyView;

public final class ActivityPelbeNorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SleepRecordAssemblyView recordView;

  @NonNull
  public final PelbeNorAssemblyView soundView;

  public ActivityPelbeNorBinding(@NonNull NestedScrollView rootView,
      @NonNull SleepRecordAssemblyView recordView, @NonNull PelbeNorAssemblyView soundView) {
    this.rootView = rootView;
    this.recordView = recordView;
    this.soundView = soundView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelbeNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which is what bind and
    // the NestedScrollView cast expect; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_sleep_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelbeNorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so the throw below names the
    // first view that is missing.
    missingId: {
      id = R.id.sleepRecordView;
      SleepRecordAssemblyView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      // The PelbeNorAssemblyView is stored as soundView; if the first lookup failed, this one
      // never runs.
      id = R.id.pelbeNorView;
      PelbeNorAssemblyView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException here.
      return new ActivityPelbeNorBinding((NestedScrollView) rootView, recordView, soundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text with the missing resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
