/*
 * Binds the item_noise_mymusic layout, whose root must be a LinearLayout, and exposes its fl_bg
 * FrameLayout as a field. Inflating delegates to bind, which checks four child ids in order and
 * throws with the resource name of the first one missing. Only fl_bg is passed to the constructor,
 * so it is the single child reachable through the binding.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemNoiseMymusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from bind's lookup of fl_bg, so it is non-null whenever the binding comes from bind or
   * inflate.
   */
  @NonNull
  public final FrameLayout flBg;

  /**
   * Stores both views as given without checks; only bind guarantees that flBg really is a child of
   * rootView.
   */
  public ItemNoiseMymusicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg) {
    this.rootView = rootView;
    this.flBg = flBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoiseMymusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoiseMymusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_noise_mymusic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoiseMymusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each check stops the sequence on failure, so if fl_bg is missing, none of the other ids are
    // looked up and fl_bg is reported.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_musics_name;
      TextView tvMusicsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemNoiseMymusicBinding((LinearLayout) rootView, flBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
