/*
 * Wraps the second scoring guide dialog layout and gives typed access to five frame containers,
 * five star images, a close icon and cancel and ok text views. The inflate overloads create the
 * tree and hand it to bind. bind checks fifteen children in a fixed order, keeps twelve of them
 * with the root, and throws on the first one missing. The fields are final and set only by the
 * constructor.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

/**
 * Binding class for the second scoring guide dialog.
 */

public final class DialogScoreSecondGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * flyStart1 to flyStart5 hold the views with ids fly_start_1 to fly_start_5, matched by number.
   */
  @NonNull
  public final FrameLayout flyStart1;

  @NonNull
  public final FrameLayout flyStart2;

  @NonNull
  public final FrameLayout flyStart3;

  @NonNull
  public final FrameLayout flyStart4;

  @NonNull
  public final FrameLayout flyStart5;

  /**
   * Holds the view with id iv_close.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * starIcon1 to starIcon5 hold the views with ids iv_star_1 to iv_star_5, matched by number.
   */
  @NonNull
  public final AppCompatImageView starIcon1;

  @NonNull
  public final AppCompatImageView starIcon2;

  @NonNull
  public final AppCompatImageView starIcon3;

  @NonNull
  public final AppCompatImageView starIcon4;

  @NonNull
  public final AppCompatImageView starIcon5;

  /**
   * Holds the view with id tv_cancel, typed as a plain TextView.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Holds the view with id tv_ok.
   */
  @NonNull
  public final TextView okText;

  /**
   * Callers must keep this order: the five FrameLayouts and the six AppCompatImageViews each share
   * a type, so an argument placed in the wrong slot still compiles but binds the wrong view.
   */
  public DialogScoreSecondGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flyStart1, @NonNull FrameLayout flyStart2,
      @NonNull FrameLayout flyStart3, @NonNull FrameLayout flyStart4,
      @NonNull FrameLayout flyStart5, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatImageView starIcon1, @NonNull AppCompatImageView starIcon2,
      @NonNull AppCompatImageView starIcon3, @NonNull AppCompatImageView starIcon4,
      @NonNull AppCompatImageView starIcon5, @NonNull TextView cancelText, @NonNull TextView okText) {
    this.rootLayout = rootLayout;
    this.flyStart1 = flyStart1;
    this.flyStart2 = flyStart2;
    this.flyStart3 = flyStart3;
    this.flyStart4 = flyStart4;
    this.flyStart5 = flyStart5;
    this.closeIcon = closeIcon;
    this.starIcon1 = starIcon1;
    this.starIcon2 = starIcon2;
    this.starIcon3 = starIcon3;
    this.starIcon4 = starIcon4;
    this.starIcon5 = starIcon5;
    this.cancelText = cancelText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogScoreSecondGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added to it only after
   * inflation.
   */
  @NonNull
  public static DialogScoreSecondGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_score_second_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreSecondGuideBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still on that child, so the throw names only the first
    // gap; if the stars are all found but ll_star is not, the exception names ll_star and the text
    // views are never looked up.
    missingId: {
      id = R.id.fly_start_1;
      FrameLayout flyStart1 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart1 == null) {
        break missingId;
      }

      id = R.id.fly_start_2;
      FrameLayout flyStart2 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart2 == null) {
        break missingId;
      }

      id = R.id.fly_start_3;
      FrameLayout flyStart3 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart3 == null) {
        break missingId;
      }

      id = R.id.fly_start_4;
      FrameLayout flyStart4 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart4 == null) {
        break missingId;
      }

      id = R.id.fly_start_5;
      FrameLayout flyStart5 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      // ll_star, tv_content and tv_title are not kept in fields, yet each must be present and of
      // the looked-up type or binding fails.
      id = R.id.ll_star;
      ConstraintLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and the arguments pass frames, close icon, stars,
      // then the cancel and ok texts in constructor order.
      return new DialogScoreSecondGuideBinding((ConstraintLayout) rootView, flyStart1, flyStart2,
          flyStart3, flyStart4, flyStart5, ivClose, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
          tvCancel, tvOk);
    }
    // The message is the decoded text followed by the full resource name of the id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
