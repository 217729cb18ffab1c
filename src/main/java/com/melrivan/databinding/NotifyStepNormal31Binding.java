/*
 * Binds the notify_step_normal_31 layout, whose root is a LinearLayout, to a small holder object.
 * Both inflate overloads end in bind, which first checks that the iv_icon and tv_title children
 * exist and then wraps the root. If either child is absent, bind throws a NullPointerException
 * naming that id. Only the root view is kept in the holder.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

/**
 * Instances made by the static factories have always passed bind's child checks; the public
 * constructor skips them.
 */
public final class NotifyStepNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyStepNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params to the root, while false
    // leaves any attaching to the step below.
    View root = inflater.inflate(R.layout.notify_step_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepNormal31Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the code
    // after the block reports the right child.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast comes after the iv_icon check. A missing iv_icon is therefore reported even when
      // the root is not a LinearLayout, while a non-LinearLayout root that does have iv_icon
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyStepNormal31Binding(root);
    }
    // Reached only through a break. For a missing tv_title, id is R.id.tv_title, and
    // getResourceName gives a name of the form package:id/tv_title, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
