/*
 * Binds a dialog layout made of a ConstraintLayout root and one RecyclerView, which is the only
 * child it checks. inflate creates the tree detached, attaches it to the parent only on request,
 * and hands the root to bind. bind returns the holder or throws with the resource name of rv_data.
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

public final class DialogBreatheTypeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRecycler;

  public DialogBreatheTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreatheTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; a view of another type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new DialogBreatheTypeSelectBinding((ConstraintLayout) rootView, dataRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogBreatheTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreatheTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_breathe_type_select, parent, false);
    // When attachToParent is true, parent must be non-null for addView; the one-argument overload
    // always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
