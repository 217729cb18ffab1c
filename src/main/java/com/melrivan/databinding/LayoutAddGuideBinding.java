/*
 * Wraps the layout_add_guide layout and keeps references to three of its children: the llAddNow
 * row and the two text views. bind requires five ids to be present and throws, naming the first
 * one absent. It passes only the root and those three found views to the constructor. The fields
 * are final, set once in the constructor.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutAddGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Set from the ll_add_now lookup, so it is non-null for any binding built through bind.
   */
  @NonNull
  public final LinearLayout llAddNow;

  @NonNull
  public final AppCompatTextView tvAddRecord;

  @NonNull
  public final BoldTextView tvGuide;

  public LayoutAddGuideBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llAddNow,
      @NonNull AppCompatTextView tvAddRecord, @NonNull BoldTextView tvGuide) {
    this.root = root;
    this.llAddNow = llAddNow;
    this.tvAddRecord = tvAddRecord;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root for bind to cast. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_guide_mask and iv_image must exist for bind to succeed, although only the three later
      // views reach the constructor.
      id = R.id.iv_guide_mask;
      AppCompatImageView ivGuideMask = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMask == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add_now;
      LinearLayout llAddNow = ViewBindings.findChildViewById(rootView, id);
      if (llAddNow == null) {
        break missingId;
      }

      id = R.id.tv_add_record;
      AppCompatTextView tvAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecord == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      BoldTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: root, llAddNow, tvAddRecord, tvGuide. All
      // three children were checked non-null above.
      return new LayoutAddGuideBinding((ConstraintLayout) rootView, llAddNow, tvAddRecord,
          tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
