/*
 * Wraps the item_music_playlist_dialog_header layout, whose root is a FrameLayout, in a holder
 * that keeps the root plus two children: the timer icon and the timer text. bind looks up
 * iv_music_timer and then tv_music_timer, and stores them under different field names. A holder is
 * only built once both are found.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemMusicPlaylistDialogHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set from the view with id iv_music_timer.
   */
  @NonNull
  public final AppCompatImageView musicTimerIcon;

  /**
   * Set from the view with id tv_music_timer.
   */
  @NonNull
  public final TextView musicTimerText;

  public ItemMusicPlaylistDialogHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView musicTimerIcon, @NonNull TextView musicTimerText) {
    this.rootView = rootView;
    this.musicTimerIcon = musicTimerIcon;
    this.musicTimerText = musicTimerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params while inflating. The view is attached
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_playlist_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The icon is checked before the text. If both are missing, iv_music_timer is the id reported.
    missingId: {
      id = R.id.iv_music_timer;
      AppCompatImageView musicTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicTimerIcon == null) {
        break missingId;
      }

      id = R.id.tv_music_timer;
      // The typed assignment casts the result, so a view with this id that is not a TextView
      // throws ClassCastException.
      TextView musicTimerText = ViewBindings.findChildViewById(rootView, id);
      if (musicTimerText == null) {
        break missingId;
      }

      // Both child references are non-null here, and the root cast throws if the root is not a
      // FrameLayout.
      return new ItemMusicPlaylistDialogHeaderBinding((FrameLayout) rootView, musicTimerIcon,
          musicTimerText);
    }
    // The failing id is turned into its full resource name, for example package:id/tv_music_timer,
    // and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
