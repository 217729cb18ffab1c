/*
 * Wraps an article row with a ConstraintLayout root and keeps only that root. inflate creates the
 * tree and passes it to bind. bind requires iv_icon, tv_content and tv_title, checked in that
 * order, and throws NullPointerException naming the first one missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemArticlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemArticlesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, so bind receives the row and not
    // the parent.
    View root = inflater.inflate(R.layout.item_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
    // before any child is checked.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The ShapeableImageView local casts whatever is found, so a view of another type under
      // iv_icon raises ClassCastException.
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemArticlesBinding(layout);
    }
    // After a break, id is the id of the failed lookup, for example R.id.tv_content when the icon
    // exists but the content text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
