/*
 * Binds the dialog_noise layout, whose root is a ConstraintLayout, exposing the collect frame and
 * icon, the play icon, two LinearLayoutCompat containers, the volume RecyclerView and two text
 * views. bind resolves nine ids in sequence and stops at the first absent one. Callers obtain an
 * instance either by inflating dialog_noise through an inflate overload or by handing an existing
 * tree to bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogNoiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout collectFrame;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final LinearLayoutCompat collectLayout;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final RecyclerView volumeList;

  @NonNull
  public final TextView clearAllText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  /**
   * Parameter order differs from field order, and the two LinearLayoutCompat and two TextView
   * parameters share types, so swapping collectLayout with timeLayout or clearAllText with
   * timeText compiles and binds the wrong views.
   */
  public DialogNoiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout collectFrame, @NonNull ImageView collectIcon,
      @NonNull AppCompatImageView playIcon, @NonNull LinearLayoutCompat collectLayout,
      @NonNull LinearLayoutCompat timeLayout, @NonNull RecyclerView volumeList,
      @NonNull TextView clearAllText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.collectFrame = collectFrame;
    this.collectIcon = collectIcon;
    this.playIcon = playIcon;
    this.collectLayout = collectLayout;
    this.timeLayout = timeLayout;
    this.volumeList = volumeList;
    this.clearAllText = clearAllText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by addView, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoiseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Every lookup stores its id before searching, so a break carries the first missing id out of
    // the block; later ids are never searched.
    missingId: {
      id = R.id.fl_collect;
      FrameLayout flCollect = ViewBindings.findChildViewById(rootView, id);
      if (flCollect == null) {
        break missingId;
      }

      // iv_close is required here; bind throws when it is absent even though the constructor takes
      // no close icon.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayoutCompat collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.llyTime;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.rvVolume;
      RecyclerView volumeList = ViewBindings.findChildViewById(rootView, id);
      if (volumeList == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
      if (clearAllText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new DialogNoiseBinding((ConstraintLayout) rootView, flCollect, collectIcon, playIcon,
          collectLayout, timeLayout, volumeList, clearAllText, timeText);
    }
    // Reached only after a break; for example if tvTime is missing, the eight earlier lookups
    // succeeded, id holds R.id.tvTime and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("", "").concat(missingId));
  }
}
