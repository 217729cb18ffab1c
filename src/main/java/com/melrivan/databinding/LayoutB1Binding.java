/*
 * Binds layout_b1, a ConstraintLayout root, keeping only one child, a FrameLayout. inflate
 * inflates the layout, may attach it, and hands the root to bind. bind requires three ids to be
 * present and throws on the first that is missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutB1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout b62LightFrame;

  /**
   * b62LightFrame holds the view whose id is iv_b62_light; despite that id, it is typed as a
   * FrameLayout.
   */
  public LayoutB1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout b62LightFrame) {
    this.rootView = rootView;
    this.b62LightFrame = b62LightFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutB1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutB1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // A view with id iv_b62_light that is not a FrameLayout fails with a ClassCastException from
      // this generic lookup, not with the missing-view exception.
      id = R.id.iv_b62_light;
      FrameLayout ivB62Light = ViewBindings.findChildViewById(rootView, id);
      if (ivB62Light == null) {
        break missingId;
      }

      // tv_content and view_card must both be in the layout for binding to succeed, though the
      // constructor receives neither.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutB1Binding((ConstraintLayout) rootView, ivB62Light);
    }
    // id is the first of iv_b62_light, tv_content or view_card that was not found, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
