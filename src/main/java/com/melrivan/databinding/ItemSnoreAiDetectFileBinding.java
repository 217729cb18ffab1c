/*
 * Binds the detection-file row layout item_snore_ai_detect_file to a holder over its
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and then call bind. bind
 * requires the children tvFileName and tvResult, in that order. Unlike a cast made after the
 * lookups, it casts the root before checking them.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemSnoreAiDetectFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemSnoreAiDetectFileBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnoreAiDetectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnoreAiDetectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; the explicit addView does, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_snore_ai_detect_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnoreAiDetectFileBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type throws ClassCastException before any child
    // lookup, even when a child is also missing.
    LinearLayoutCompat layout = (LinearLayoutCompat) rootView;
    int id;
    // id is set before each lookup, so if tvFileName is absent the block breaks with id equal to
    // R.id.tvFileName and tvResult is never searched.
    missingId: {
      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root cast earlier is reused, so no second cast happens here.
      return new ItemSnoreAiDetectFileBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded string followed by the missing id's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
