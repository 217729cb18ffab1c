/*
 * Binds the item_set_step layout to a ViewBinding that holds its ConstraintLayout root. Each
 * inflate call builds the tree from the layout resource and then calls bind. bind requires three
 * children, iv_check, iv_line and tv_step, checked in that order, and wraps the root only if all
 * three are found.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemSetStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSetStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the returned root gets
    // no parent layout parameters until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_set_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetStepBinding bind(@NonNull View rootView) {
    // Check every required child view; a missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the view that was
    // missing. For example, if iv_check is found but iv_line is not, id holds R.id.iv_line and the
    // exception names that view.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new ItemSetStepBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
