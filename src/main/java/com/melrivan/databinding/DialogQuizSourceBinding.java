/*
 * Wraps the quiz source dialog layout and exposes its root plus the confirm and source-value text
 * views. The inflate overloads build the tree and call bind, which requires three children and
 * reports the first missing one.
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

/**
 * Binding class for the quiz source dialog.
 */

public final class DialogQuizSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView sourceValueText;

  /**
   * Arguments come from tvConfirm and tvSourceValue in that order; both are AppCompatTextView, so
   * their order is not type-checked.
   */
  public DialogQuizSourceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView sourceValueText) {
    this.rootLayout = rootLayout;
    this.confirmText = confirmText;
    this.sourceValueText = sourceValueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogQuizSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static DialogQuizSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quiz_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizSourceBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the code breaks here with id naming that child, so, for example, a layout
    // lacking tvSourceValue yields an exception naming tvSourceValue and never tries tvTip.
    missingId: {
      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSourceValue;
      AppCompatTextView tvSourceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceValue == null) {
        break missingId;
      }

      // tvTip is required for bind to succeed even though it is not stored.
      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new DialogQuizSourceBinding((ConstraintLayout) rootView, tvConfirm, tvSourceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
