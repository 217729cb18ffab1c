/*
 * Binds the dialog_per_guide layout, exposing its root FrameLayout, an icon, a shimmer container,
 * a description text and a title text. bind looks up five ids in order and builds the binding once
 * all exist; the inflate overloads create the tree first and then delegate to bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.baseres.widget.BoldTextView;

public final class DialogPerGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final BoldTextView titleText;

  /**
   * The shimmer layout comes before the description in the parameter list, opposite to the field
   * order; their types differ, so a swap fails to compile.
   */
  public DialogPerGuideBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView descText,
      @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.shimmerLayout = shimmerLayout;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to lay out the root; attachment is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_per_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerGuideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // id always holds the id of the latest lookup, so the first missing view is the one named in
    // the exception.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The view under shimmer_open becomes the shimmerLayout field.
      id = R.id.shimmer_open;
      ShimmerFrameLayout shimmerOpen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOpen == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // tv_open must be present for bind to succeed although no field receives it; it must also be
      // a BoldTextView, since a view of another type under this id throws ClassCastException on
      // assignment.
      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPerGuideBinding((FrameLayout) rootView, icon, shimmerOpen, descText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("", "").concat(missingId));
  }
}
