/*
 * Binds the sleep guide layout to typed fields. inflate builds the view tree from the layout
 * resource and can add it to a parent, then hands the root to bind. bind finds an animation view,
 * a subtitle and a bold title by id, and builds the holder only when all three exist, so its
 * fields are never null.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class FragmentNewSleepGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final BoldTextView title;

  public FragmentNewSleepGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull TextView subtitle,
      @NonNull BoldTextView title) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the view the holder was built from; every other field is a view found beneath it.
    return rootLayout;
  }

  @NonNull
  public static FragmentNewSleepGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSleepGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. The parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_new_sleep_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSleepGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. For
    // example, an absent tv_subtitle leaves id equal to R.id.tv_subtitle, skipping the
    // constructor.
    missingId: {
      id = R.id.lav;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNewSleepGuideBinding(rootLayout, animationView, subtitle, title);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
