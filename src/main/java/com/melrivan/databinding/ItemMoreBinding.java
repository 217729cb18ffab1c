/*
 * Wraps the item_more layout, whose root is a FrameLayout, in a holder that exposes that root as
 * both rootView and container. bind requires one child, a BoldTextView with id tv_more. Both
 * inflate overloads end in bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Built by bind from the same object as rootView, so writing to either affects one view.
   */
  @NonNull
  public final FrameLayout container;

  public ItemMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The explicit addView afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // The cast runs before the child check. A non-FrameLayout root fails with ClassCastException
    // even if tv_more exists.
    FrameLayout container = (FrameLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_more;
      // The assignment casts the found view to BoldTextView, so a view of another class with the
      // tv_more id throws.
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Both constructor arguments are the same FrameLayout.
      return new ItemMoreBinding(container, container);
    }
    // With a single required child, the reported name can only be the tv_more entry, in
    // package:id/tv_more form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
