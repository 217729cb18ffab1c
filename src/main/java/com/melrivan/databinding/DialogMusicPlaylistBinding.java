/*
 * Holds typed references into the dialog_music_playlist layout: its root FrameLayout and the
 * RecyclerView found under id rv. Both inflate overloads build the view tree and pass it to bind,
 * which alone resolves the child and fails fast when it is absent.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogMusicPlaylistBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView playlist;

  public DialogMusicPlaylistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView playlist) {
    this.rootView = rootView;
    this.playlist = playlist;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive the root's layout params from it without
    // attaching; addView then attaches only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_music_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlaylistBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      return new DialogMusicPlaylistBinding((FrameLayout) rootView, playlist);
    }
    // Reached only when the lookup above found nothing; the message ends with the resource name of
    // the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("", "").concat(missingId));
  }
}
