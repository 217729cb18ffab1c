/*
 * Inflates or wraps the item_quiz_mbti_character layout and returns a binding that holds only its
 * root ConstraintLayout, once bind has confirmed that the two required children, tvCharacter and
 * tvDot, exist. A missing child stops binding with a NullPointerException that names its resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemQuizMbtiCharacterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemQuizMbtiCharacterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the layout root. Attaching is then done separately, only
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_mbti_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // tvCharacter is checked before tvDot, so when both are absent the message names tvCharacter.
    missingId: {
      id = R.id.tvCharacter;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tvDot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // The cast happens only after both lookups pass, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ItemQuizMbtiCharacterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
