/*
 * Pairs the layout_top_navigator_item view tree with typed references: the ConstraintLayout root,
 * the ShapeableImageView iv_red and the BoldTextView tv_text. The inflate overloads build the
 * tree, optionally attach it to a parent, and delegate to bind. bind resolves iv_red and then
 * tv_text, and throws a NullPointerException naming the first one missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutTopNavigatorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivRed;

  @NonNull
  public final BoldTextView tvText;

  public LayoutTopNavigatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivRed, @NonNull BoldTextView tvText) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNavigatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. getRoot() must be added to a
    // hierarchy by the caller before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNavigatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_navigator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNavigatorItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_red;
      // iv_red is resolved before tv_text, so when both are missing the reported name is iv_red.
      // The returned binding holds both views directly, which spares later findViewById calls.
      ShapeableImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutTopNavigatorItemBinding((ConstraintLayout) rootView, ivRed, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
