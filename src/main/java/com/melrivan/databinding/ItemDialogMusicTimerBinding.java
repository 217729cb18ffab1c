/*
 * Binds the item_dialog_music_timer layout. inflate builds the view tree, and bind looks up iv_cb
 * and tv_title, then stores both with the root LinearLayout. bind builds the binding only after
 * both lookups succeed, so ivCb and tvTitle are never null when built through bind. A missing id
 * ends in a NullPointerException that names it.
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

public final class ItemDialogMusicTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final TextView tvTitle;

  public ItemDialogMusicTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCb = ivCb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters to the inflater. Attaching is done separately by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMusicTimerBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_cb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException after iv_cb is found and before tv_title is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDialogMusicTimerBinding(rootLayout, ivCb, tvTitle);
    }
    // id holds R.id.iv_cb or R.id.tv_title, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
