/*
 * Binds the item_recipe_step layout, whose only checked child is the text view tv_step. bind
 * throws a NullPointerException ending in that id's resource name when it is absent, and otherwise
 * wraps the root ConstraintLayout, which is the only view the binding holds.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemRecipeStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRecipeStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recipe_step, parent, false);
    // With attachToParent true, parent must be non-null, since the view is added to it only after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemRecipeStepBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
