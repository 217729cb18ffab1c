/*
 * Binds the views of the activity_health_quiz_result_mbti layout to typed final fields. inflate
 * builds the view tree from the layout resource, then bind looks up each required child by id and
 * passes them all to the constructor. The root must be a ConstraintLayout, and the eight required
 * descendants are one ImageView, five TextViews and two RecyclerViews. If any of them is absent,
 * bind throws a NullPointerException whose message ends with the resource name of the first
 * missing id, so it never returns a binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityHealthQuizResultMbtiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvPersonality;

  @NonNull
  public final TextView tvTestConclusion;

  @NonNull
  public final TextView tvTestDesc;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvFeature;

  @NonNull
  public final TextView tvAction;

  /**
   * Only stores the references; callers normally go through inflate or bind, which find every
   * argument before this runs.
   */
  public ActivityHealthQuizResultMbtiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivResult, @NonNull TextView tvScore, @NonNull TextView tvPersonality, @NonNull TextView tvTestConclusion, @NonNull TextView tvTestDesc, @NonNull RecyclerView rvType, @NonNull RecyclerView rvFeature, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvScore = tvScore;
    this.tvPersonality = tvPersonality;
    this.tvTestConclusion = tvTestConclusion;
    this.tvTestDesc = tvTestDesc;
    this.rvType = rvType;
    this.rvFeature = rvFeature;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHealthQuizResultMbtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizResultMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.activity_health_quiz_result_mbti, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout because the constructor call casts it; any other
   * type ends in a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityHealthQuizResultMbtiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_result;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing with this id is found.
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_personality;
      TextView tvPersonality = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonality == null) {
        break missingId;
      }

      id = R.id.tv_test_conclusion;
      TextView tvTestConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvTestConclusion == null) {
        break missingId;
      }

      id = R.id.tv_test_desc;
      TextView tvTestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDesc == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ActivityHealthQuizResultMbtiBinding((ConstraintLayout) rootView, ivResult, tvScore, tvPersonality, tvTestConclusion, tvTestDesc, rvType, rvFeature, tvAction);
    }
    // Turns the numeric id into its full resource name, so if tv_score was the first one not
    // found, the error names that layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
