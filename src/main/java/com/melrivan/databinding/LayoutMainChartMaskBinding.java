/*
 * Gives typed access to layout_main_chart_mask: a FrameLayout root with an overlay View and a
 * TextView. It is either inflated on its own or bound to the subtree that the heart, pressure and
 * sugar chart bindings find under the id each uses for it. bind needs both children and otherwise
 * throws a NullPointerException ending in the absent id's name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutMainChartMaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout maskRoot;

  /**
   * Typed as plain View, so any widget class under mask_overlay passes the lookup.
   */
  @NonNull
  public final View maskOverlay;

  @NonNull
  public final TextView maskText;

  public LayoutMainChartMaskBinding(@NonNull FrameLayout maskRoot, @NonNull View maskOverlay, @NonNull TextView maskText) {
    this.maskRoot = maskRoot;
    this.maskOverlay = maskOverlay;
    this.maskText = maskText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root field is maskRoot rather than rootView, so outer code reaches it as maskRoot or
    // through getRoot.
    return maskRoot;
  }

  @NonNull
  public static LayoutMainChartMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_chart_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mask_overlay;
      View maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = R.id.mask_text;
      TextView maskText = ViewBindings.findChildViewById(rootView, id);
      if (maskText == null) {
        break missingId;
      }

      // When nested, this cast requires the outer binding's mask view to be a FrameLayout, or
      // ClassCastException is thrown.
      return new LayoutMainChartMaskBinding((FrameLayout) rootView, maskOverlay, maskText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
