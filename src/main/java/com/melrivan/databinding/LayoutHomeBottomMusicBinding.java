/*
 * Binds layout_home_bottom_music: a ConstraintLayout root with a LinearLayout control bar, three
 * AppCompatImageView buttons and an AppCompatTextView for the track name. The constructor is
 * private, so instances come only from bind, called directly or through inflate, which builds the
 * tree and passes its root on. bind resolves control_bar, music_button, tv_music_name, play_button
 * and close_button in that order.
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

public final class LayoutHomeBottomMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final AppCompatImageView musicButton;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Private, so within this class only bind calls it, and bind does so only after every lookup has
   * returned non-null.
   */
  private LayoutHomeBottomMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlBar, @NonNull AppCompatImageView musicButton,
      @NonNull AppCompatTextView tvMusicName, @NonNull AppCompatImageView playButton,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.controlBar = controlBar;
    this.musicButton = musicButton;
    this.tvMusicName = tvMusicName;
    this.playButton = playButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false, and attachToParent true
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.layout_home_bottom_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If control_bar is found but music_button is not, id is R.id.music_button at the break and
    // the remaining three lookups are skipped.
    missingId: {
      id = R.id.control_bar;
      LinearLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.music_button;
      AppCompatImageView musicButton = ViewBindings.findChildViewById(rootView, id);
      if (musicButton == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutHomeBottomMusicBinding((ConstraintLayout) rootView, controlBar, musicButton,
          tvMusicName, playButton, closeButton);
    }
    // The failed id is resolved to its resource name, which is appended to the StringDecoder
    // result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
