/*
 * Wraps the fragment_health_quizing layout: a ConstraintLayout root with progress and question
 * text views, a RecyclerView of options, two LinearLayouts for the bottom and previous areas, and
 * an action text view. inflate builds the tree and hands it to bind. bind resolves the six
 * children in a fixed order and constructs the instance only when all are present. A missing child
 * ends bind with a NullPointerException naming its resource. This binding only finds the
 * RecyclerView; it sets up no adapter or layout manager.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class FragmentHealthQuizingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView questionText;

  /**
   * Found by id only; code must set an adapter and layout manager on it before it shows anything.
   */
  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Both areas are LinearLayouts, found by their own ids. previousLayout is not necessarily inside
   * bottomLayout; bind checks only that each exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout previousLayout;

  @NonNull
  public final TextView actionText;

  public FragmentHealthQuizingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView progressText, @NonNull TextView questionText, @NonNull RecyclerView optionRecycler, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout previousLayout, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.questionText = questionText;
    this.optionRecycler = optionRecycler;
    this.bottomLayout = bottomLayout;
    this.previousLayout = previousLayout;
    this.actionText = actionText;
  }

  /**
   * Covariant override returning ConstraintLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthQuizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthQuizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, with the parent used only
    // for layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_health_quizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthQuizingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is progress, question, options, bottom, previous, action; with several missing, only
      // the first in this order is reported.
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.option_recycler;
      RecyclerView optionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionRecycler == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // The lookup is typed, so a view with this id that is not a LinearLayout throws
      // ClassCastException rather than breaking out.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.previous_layout;
      LinearLayout previousLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; swapping bottomLayout and previousLayout
      // would compile and attach each field to the other view.
      return new FragmentHealthQuizingBinding((ConstraintLayout) rootView, progressText, questionText, optionRecycler, bottomLayout, previousLayout, actionText);
    }
    // Example: the first three views found, bottom_layout missing, so id is R.id.bottom_layout and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
