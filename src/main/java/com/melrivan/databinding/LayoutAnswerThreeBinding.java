/*
 * Binds the answer three layout, a ConstraintLayout root, exposing an animated typing text view
 * and a bold text view. inflate inflates the layout, may attach it, and passes it to bind. bind
 * checks three ids in order and throws on the first that is missing. Only two of the three are
 * kept as fields.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.widget.TypingOccSpaceAnimTextView;

public final class LayoutAnswerThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TypingOccSpaceAnimTextView answerText;

  @NonNull
  public final BoldTextView goText;

  public LayoutAnswerThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypingOccSpaceAnimTextView answerText, @NonNull BoldTextView goText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.goText = goText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_answer_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // iv_answer_border must exist for binding to succeed, but no field holds it, and it is the
      // first id checked.
      id = R.id.iv_answer_border;
      AppCompatImageView ivAnswerBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerBorder == null) {
        break missingId;
      }

      // The field answerText comes from id tv_answer and goText from tv_go, so the ids in the
      // layout, not the field names, drive these lookups.
      id = R.id.tv_answer;
      TypingOccSpaceAnimTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      BoldTextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new LayoutAnswerThreeBinding((ConstraintLayout) rootView, answerText, goText);
    }
    // id holds whichever of the three ids failed first; if all three views are missing, it is
    // iv_answer_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
