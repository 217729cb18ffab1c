/*
 * Collects the views of layout_health_quiz_view under a ConstraintLayout root: the rlyQuizTitle
 * RelativeLayout, the rvSleepQuiz RecyclerView and the tvMore BoldTextView. inflate hands the
 * inflated tree to bind, which resolves the three ids in declaration order and throws on the first
 * one that is absent.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHealthQuizViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlyQuizTitle;

  @NonNull
  public final RecyclerView rvSleepQuiz;

  @NonNull
  public final BoldTextView tvMore;

  /**
   * Stores the views as passed; no lookup or type check happens here.
   */
  public LayoutHealthQuizViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlyQuizTitle, @NonNull RecyclerView rvSleepQuiz,
      @NonNull BoldTextView tvMore) {
    this.rootView = rootView;
    this.rlyQuizTitle = rlyQuizTitle;
    this.rvSleepQuiz = rvSleepQuiz;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a true attachToParent needs it non-null, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.layout_health_quiz_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthQuizViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The ids here use camelCase names, unlike the snake_case ids in the other bindings, so
      // R.id.rlyQuizTitle and the ids after it must match the layout's ids exactly.
      id = R.id.rlyQuizTitle;
      RelativeLayout rlyQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlyQuizTitle == null) {
        break missingId;
      }

      id = R.id.rvSleepQuiz;
      RecyclerView rvSleepQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvSleepQuiz == null) {
        break missingId;
      }

      id = R.id.tvMore;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutHealthQuizViewBinding((ConstraintLayout) rootView, rlyQuizTitle,
          rvSleepQuiz, tvMore);
    }
    // When tvMore is the missing view, id still equals R.id.tvMore, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
