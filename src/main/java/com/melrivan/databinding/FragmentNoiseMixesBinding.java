/*
 * Binds the noise mixes layout, whose FrameLayout root holds an empty-state LinearLayout and a
 * RecyclerView. inflate builds the tree and delegates to bind, which finds llEmpty, then rvMixes.
 * It throws at the first absent id, so a returned holder never has a null field.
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

public final class FragmentNoiseMixesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentNoiseMixesBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNoiseMixesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoiseMixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached: the parent only supplies layout params, and the view is added to it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_noise_mixes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoiseMixesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // The lookups run in order. An absent llEmpty exits before rvMixes is searched, leaving id
    // equal to R.id.llEmpty.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rvMixes;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both children are found, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new FragmentNoiseMixesBinding((FrameLayout) rootView, emptyLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the full resource name of the id that was not found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
