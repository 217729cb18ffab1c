/*
 * Binds the item_dream_detail_head layout. inflate builds the view tree, and bind checks iv_cover,
 * iv_placeholder_bg and tv_title in that order. It then wraps the root ConstraintLayout, the only
 * view the binding keeps. The first missing id makes bind throw a NullPointerException ending with
 * its resource name.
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

public final class ItemDreamDetailHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDreamDetailHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated detached and without layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters.
    // addView attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dream_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamDetailHeadBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // If iv_cover is present but iv_placeholder_bg is not, the block breaks with id set to
    // R.id.iv_placeholder_bg, and tv_title is never checked.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_bg;
      ShapeableImageView ivPlaceholderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDreamDetailHeadBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
