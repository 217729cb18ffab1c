/*
 * Binds the views of R.layout.activity_health_quiz_result to final fields for direct access.
 * inflate builds the tree and passes its root to bind, which looks up ten ids in order and throws
 * on the first that is missing. On success, eight of the found views go to the constructor
 * together with the root, and getRoot returns that root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.activity.quiz.view.HealthQuizSleepRecordView;
import com.melrivan.ui.widget.CircleProgressView;

/**
 * Can also be built through the public constructor, which, unlike bind, checks nothing.
 */
public final class ActivityHealthQuizResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although its name begins with cly, it is typed as a HealthQuizSleepRecordView, not a
   * ConstraintLayout.
   */
  @NonNull
  public final HealthQuizSleepRecordView clySleepRecord;

  @NonNull
  public final CircleProgressView cpvScore;

  @NonNull
  public final FrameLayout flyReTest;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvReTest;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvType;

  public ActivityHealthQuizResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthQuizSleepRecordView clySleepRecord, @NonNull CircleProgressView cpvScore,
      @NonNull FrameLayout flyReTest, @NonNull ImageView ivType, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvReTest, @NonNull TextView tvScore, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clySleepRecord = clySleepRecord;
    this.cpvScore = cpvScore;
    this.flyReTest = flyReTest;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvReTest = tvReTest;
    this.tvScore = tvScore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root rather than parent, so bind gets the view it expects;
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_health_quiz_result, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizResultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each break jumps past the return with id still set to the lookup that failed.
    missingId: {
      id = R.id.clySleepRecord;
      HealthQuizSleepRecordView clySleepRecord = ViewBindings.findChildViewById(rootView, id);
      if (clySleepRecord == null) {
        break missingId;
      }

      id = R.id.cpvScore;
      CircleProgressView cpvScore = ViewBindings.findChildViewById(rootView, id);
      if (cpvScore == null) {
        break missingId;
      }

      id = R.id.flyReTest;
      FrameLayout flyReTest = ViewBindings.findChildViewById(rootView, id);
      if (flyReTest == null) {
        break missingId;
      }

      // Only a presence check: ivSleepIcon is not passed to the constructor, yet its absence still
      // makes bind throw, and the same holds for tvRecord.
      id = R.id.ivSleepIcon;
      ImageView ivSleepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepIcon == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReTest;
      AppCompatTextView tvReTest = ViewBindings.findChildViewById(rootView, id);
      if (tvReTest == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout; it is reached only after
      // all ten lookups succeed.
      return new ActivityHealthQuizResultBinding((ConstraintLayout) rootView, clySleepRecord,
          cpvScore, flyReTest, ivType, tvContent, tvReTest, tvScore, tvType);
    }
    // If tvScore were the first missing view, id would be R.id.tvScore and the resulting name
    // would end in id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, which identifies the view that was not
    // found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
