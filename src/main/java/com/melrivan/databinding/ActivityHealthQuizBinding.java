/*
 * Binds the two children of R.layout.activity_health_quiz under a FrameLayout root. inflate builds
 * the tree and calls bind, which requires both ids, wraps the included layout in its own binding,
 * and throws naming the first id it cannot find.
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
import com.melrivan.ui.activity.quiz.view.HealthQuizView;

public final class ActivityHealthQuizBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutCommonNoContent2Binding empty;

  @NonNull
  public final HealthQuizView viewSleepQuiz;

  public ActivityHealthQuizBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonNoContent2Binding empty, @NonNull HealthQuizView viewSleepQuiz) {
    this.rootView = rootView;
    this.empty = empty;
    this.viewSleepQuiz = viewSleepQuiz;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned here; attaching is done separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a view; it runs
      // before viewSleepQuiz is looked up.
      LayoutCommonNoContent2Binding binding_empty = LayoutCommonNoContent2Binding.bind(empty);

      id = R.id.viewSleepQuiz;
      HealthQuizView viewSleepQuiz = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepQuiz == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a FrameLayout.
      return new ActivityHealthQuizBinding((FrameLayout) rootView, binding_empty, viewSleepQuiz);
    }
    // id still holds whichever lookup broke out, for example R.id.viewSleepQuiz if only that view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
