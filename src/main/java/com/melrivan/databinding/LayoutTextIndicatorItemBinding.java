/*
 * Holds the views of layout_text_indicator_item: a RelativeLayout root, the AppCompatTextView
 * tv_text and the plain View view_bg. inflate creates the tree, and bind resolves both children in
 * a fixed order. A binding is returned only when every lookup succeeds.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutTextIndicatorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View viewBg;

  public LayoutTextIndicatorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvText, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextIndicatorItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Because id is reassigned just before each lookup, it names the first failure. If both
    // tv_text and view_bg are absent, the break happens at tv_text, and the message ends with that
    // entry's resource name in the package:id/tv_text form.
    missingId: {
      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. The children were found under this same view, so
      // the cast and the lookups apply to one tree.
      return new LayoutTextIndicatorItemBinding((RelativeLayout) rootView, tvText, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
