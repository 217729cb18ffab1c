/*
 * Wires the activity_health_quiz_topic_info layout to typed fields. inflate creates the view tree,
 * bind finds ten required children by id in a fixed order, and the constructor stores them with
 * the root. The children are a ConstraintLayout title bar, three ImageViews and six TextViews. The
 * lookup stops at the first one missing and reports it by resource name through a
 * NullPointerException, so a returned binding never holds a null view.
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
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

/**
 * Instances are immutable holders; every field is final and set once in the constructor.
 */
public final class ActivityHealthQuizTopicInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, typed separately from rootView.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  /**
   * The constructor does no checking of its own; the non-null guarantee comes from bind.
   */
  public ActivityHealthQuizTopicInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleBar, @NonNull ImageView ivBack, @NonNull ImageView ivSource, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvDuration, @NonNull TextView tvQuestionCount, @NonNull TextView tvResult, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.ivSource = ivSource;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvQuestionCount = tvQuestionCount;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is created detached; parent, if given, only supplies the type of layout
    // params.
    View root = inflater.inflate(R.layout.activity_health_quiz_topic_info, parent, false);
    if (attachToParent) {
      // addView happens after inflation rather than inside it, and it needs a non-null parent when
      // this flag is true.
      parent.addView(root);
    }
    // bind runs on the new tree, so a layout lacking any required id fails here instead of later
    // in the activity.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizTopicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in declaration order, so with both title_bar and tv_start missing, the error
      // names title_bar.
      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityHealthQuizTopicInfoBinding((ConstraintLayout) rootView, titleBar, ivBack, ivSource, ivCover, tvTitle, tvContent, tvDuration, tvQuestionCount, tvResult, tvStart);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
