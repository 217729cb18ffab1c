/*
 * Binds the meditation list layout, a FrameLayout root, to an empty-state container and a
 * MeditationView. inflate loads the layout and passes its root to bind, which looks up both views
 * and throws, naming the first one missing, if either is absent. The resulting holder keeps the
 * root and these two children.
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
import com.melrivan.ui.widget.meditation.MeditationView;

public final class FragmentMeditationListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * An empty-state container sitting alongside viewMeditation under the same root.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MeditationView viewMeditation;

  /**
   * Assigns the three references unchecked; bind supplies ones it has already found.
   */
  public FragmentMeditationListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull MeditationView viewMeditation) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.viewMeditation = viewMeditation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is the layout root, then adds it to
   * parent only on request; parent must then be non-null.
   */
  @NonNull
  public static FragmentMeditationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meditation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationListBinding bind(@NonNull View rootView) {
    // On the first missing view, throws with that view's resource name.
    int id;
    // ll_empty is looked up first, so it is named in the exception whenever it is missing, even if
    // view_meditation is missing too.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.view_meditation;
      MeditationView viewMeditation = ViewBindings.findChildViewById(rootView, id);
      if (viewMeditation == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException once both lookups
      // have succeeded.
      return new FragmentMeditationListBinding((FrameLayout) rootView, llEmpty, viewMeditation);
    }
    // After a break, id holds the failed view's id; for example, a missing view_meditation yields
    // a name of the form package:id/view_meditation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
