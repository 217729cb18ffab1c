/*
 * Holds typed references to the views of the fragment_story layout: its root FrameLayout, a
 * LinearLayout under ll_empty and a RecyclerView under view_recycler. inflate builds the tree
 * unattached and calls bind. bind looks up ll_empty then view_recycler, and either returns the
 * holder or throws a NullPointerException with the resource name of the first id missing.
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

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView viewRecycler;

  public FragmentStoryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException, not the exception below.
      return new FragmentStoryBinding((FrameLayout) rootView, llEmpty, viewRecycler);
    }
    // id still holds the id whose lookup returned null; if ll_empty is absent, view_recycler is
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
