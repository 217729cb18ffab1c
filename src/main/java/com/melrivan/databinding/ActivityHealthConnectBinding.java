/*
 * Binds the views of R.layout.activity_health_connect to final fields. inflate builds the tree and
 * calls bind, which looks up each required id in order, throws on the first missing one, and
 * otherwise builds the binding from a subset of the views it found.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHealthConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSync;

  @NonNull
  public final LottieAnimationView lavSync;

  @NonNull
  public final BoldTextView tvConnect;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final BoldTextView tvSync;

  public ActivityHealthConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSync, @NonNull LottieAnimationView lavSync,
      @NonNull BoldTextView tvConnect, @NonNull TextView tvLater, @NonNull BoldTextView tvSync) {
    this.rootView = rootView;
    this.clSync = clSync;
    this.lavSync = lavSync;
    this.tvConnect = tvConnect;
    this.tvLater = tvLater;
    this.tvSync = tvSync;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent, if
    // given, still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_health_connect, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthConnectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out leaves id set to the lookup that failed, and the error path after the block
    // uses it.
    missingId: {
      id = R.id.cl_sync;
      ConstraintLayout clSync = ViewBindings.findChildViewById(rootView, id);
      if (clSync == null) {
        break missingId;
      }

      // Nothing found here is passed to the constructor, but a missing iv_image still makes bind
      // fail, as do missing tv_desc and tv_title.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lav_sync;
      LottieAnimationView lavSync = ViewBindings.findChildViewById(rootView, id);
      if (lavSync == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      BoldTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      BoldTextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout; this happens only once
      // all eight lookups have passed.
      return new ActivityHealthConnectBinding((ConstraintLayout) rootView, clSync, lavSync,
          tvConnect, tvLater, tvSync);
    }
    // For a missing cl_sync, id still holds R.id.cl_sync, and the name in package:type/entry form
    // ends in id/cl_sync.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
