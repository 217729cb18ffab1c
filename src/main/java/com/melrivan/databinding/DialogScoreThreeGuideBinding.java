/*
 * Wraps the dialog_score_three_guide layout, holding a ConstraintLayout root with a title, five
 * star images, a feedback edit field, a hint and two action text views. inflate creates the tree
 * and hands it to bind. bind finds the ten children by id in a fixed order and creates the
 * instance only when all are present. The first missing one ends bind with a NullPointerException
 * that names it, so no field of a returned instance is null.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class DialogScoreThreeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * The five star fields are separate views, one per id image_star1 to image_star5, not a list;
   * code walking them must name each.
   */
  @NonNull
  public final ImageView imageStar1;

  @NonNull
  public final ImageView imageStar2;

  @NonNull
  public final ImageView imageStar3;

  @NonNull
  public final ImageView imageStar4;

  @NonNull
  public final ImageView imageStar5;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final TextView submitHint;

  @NonNull
  public final TextView buySubscribe;

  @NonNull
  public final TextView cancelRate;

  public DialogScoreThreeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView feedbackTitle, @NonNull ImageView imageStar1, @NonNull ImageView imageStar2, @NonNull ImageView imageStar3, @NonNull ImageView imageStar4, @NonNull ImageView imageStar5, @NonNull EditText feedbackEditText, @NonNull TextView submitHint, @NonNull TextView buySubscribe, @NonNull TextView cancelRate) {
    this.rootView = rootView;
    this.feedbackTitle = feedbackTitle;
    this.imageStar1 = imageStar1;
    this.imageStar2 = imageStar2;
    this.imageStar3 = imageStar3;
    this.imageStar4 = imageStar4;
    this.imageStar5 = imageStar5;
    this.feedbackEditText = feedbackEditText;
    this.submitHint = submitHint;
    this.buySubscribe = buySubscribe;
    this.cancelRate = cancelRate;
  }

  /**
   * Covariant override: returns ConstraintLayout rather than View, so no cast is needed for
   * constraint-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreThreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreThreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent only
    // supplies layout params. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_score_three_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreThreeGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title is checked first, then stars one to five in turn, then the edit field, hint and
      // the two action views. With several missing, only the earliest in this order is named.
      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.image_star1;
      ImageView imageStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar1 == null) {
        break missingId;
      }

      id = R.id.image_star2;
      ImageView imageStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar2 == null) {
        break missingId;
      }

      id = R.id.image_star3;
      ImageView imageStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar3 == null) {
        break missingId;
      }

      id = R.id.image_star4;
      ImageView imageStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar4 == null) {
        break missingId;
      }

      id = R.id.image_star5;
      ImageView imageStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar5 == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.submit_hint;
      TextView submitHint = ViewBindings.findChildViewById(rootView, id);
      if (submitHint == null) {
        break missingId;
      }

      id = R.id.buy_subscribe;
      TextView buySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buySubscribe == null) {
        break missingId;
      }

      id = R.id.cancel_rate;
      TextView cancelRate = ViewBindings.findChildViewById(rootView, id);
      if (cancelRate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. For example, swapping
      // buySubscribe and cancelRate, both TextViews, would compile and bind each field to the
      // other view.
      return new DialogScoreThreeGuideBinding((ConstraintLayout) rootView, feedbackTitle, imageStar1, imageStar2, imageStar3, imageStar4, imageStar5, feedbackEditText, submitHint, buySubscribe, cancelRate);
    }
    // Example: title and stars one and two found, image_star3 missing, so id is R.id.image_star3
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
