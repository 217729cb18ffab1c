/*
 * Inflates the item_home_noise_viewpage layout or wraps an existing view, requiring a single
 * RecyclerView child, view_recycler, under a ConstraintLayout root. With only one required child,
 * bind uses a plain null check instead of a labeled block.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemHomeNoiseViewpageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHomeNoiseViewpageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoiseViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoiseViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only informs layout params. Attachment happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_noise_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoiseViewpageBinding bind(@NonNull View rootView) {
    int id = R.id.view_recycler;
    RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
    if (viewRecycler == null) {
      // The message ends with the resource name of view_recycler, the only id this binding can
      // report.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    return new ItemHomeNoiseViewpageBinding((ConstraintLayout) rootView);
  }
}
