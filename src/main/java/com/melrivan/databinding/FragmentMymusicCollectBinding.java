/*
 * Binds the collected-music layout, a FrameLayout root, to an empty-state LinearLayout and a
 * RecyclerView. inflate loads the layout and passes its root to bind. bind requires both views and
 * throws with the resource name of the first one missing. The binding keeps only these three
 * references.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class FragmentMymusicCollectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvMyMusic;

  /**
   * Keeps the references as given; only bind checks that they exist.
   */
  public FragmentMymusicCollectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvMyMusic) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvMyMusic = rvMyMusic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMymusicCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout params but does not attach, so the layout root comes back; it
   * is added to parent only when attachToParent is true, and a null parent then throws.
   */
  @NonNull
  public static FragmentMymusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mymusic_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMymusicCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, throws with that view's resource name.
    int id;
    // llEmpty is checked before rv_my_music, and whichever check fails first decides the id named
    // in the exception.
    missingId: {
      // The lookup uses the camel-case id llEmpty, so a layout that spells it ll_empty would fail
      // this check.
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_my_music;
      RecyclerView rvMyMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMusic == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after both lookups pass, and any other root type
      // throws ClassCastException.
      return new FragmentMymusicCollectBinding((FrameLayout) rootView, llEmpty, rvMyMusic);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a name such as
    // package:id/rv_my_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
