/*
 * Binds the answer screen. It holds a back icon, a background image, three decorative images, an
 * intro title, a Lottie animation view, and three included layouts for the intro, ask and answer
 * stages, kept as nested bindings. bind checks seven direct views, then each include in turn,
 * binding every include through its own class right after finding it. Any null lookup stops the
 * process with a NullPointerException ending in that view's resource name, so a constructed
 * binding always has all ten children. inflate always routes through bind.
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
import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutAnswerOneBinding;
import com.melrivan.databinding.LayoutAnswerThreeBinding;
import com.melrivan.databinding.LayoutAnswerTwoBinding;
import strings.StringDecoder;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView answerBackground;

  @NonNull
  public final ImageView decorFirst;

  @NonNull
  public final ImageView decorSecond;

  @NonNull
  public final ImageView decorThird;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final LottieAnimationView answerAnimation;

  /**
   * The three stage layouts are held as nested bindings. Their children are reached through these
   * fields, for example through layoutIntro's own fields, not through this class.
   */
  @NonNull
  public final LayoutAnswerOneBinding layoutIntro;

  @NonNull
  public final LayoutAnswerTwoBinding layoutAsk;

  @NonNull
  public final LayoutAnswerThreeBinding layoutAnswer;

  /**
   * Stores its arguments as given. The non-null guarantee comes only from going through bind.
   */
  public ActivityAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView answerBackground, @NonNull ImageView decorFirst, @NonNull ImageView decorSecond, @NonNull ImageView decorThird, @NonNull TextView introTitle, @NonNull LottieAnimationView answerAnimation, @NonNull LayoutAnswerOneBinding layoutIntro, @NonNull LayoutAnswerTwoBinding layoutAsk, @NonNull LayoutAnswerThreeBinding layoutAnswer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.answerBackground = answerBackground;
    this.decorFirst = decorFirst;
    this.decorSecond = decorSecond;
    this.decorThird = decorThird;
    this.introTitle = introTitle;
    this.answerAnimation = answerAnimation;
    this.layoutIntro = layoutIntro;
    this.layoutAsk = layoutAsk;
    this.layoutAnswer = layoutAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params with attaching turned off. The next step adds the
    // root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.answer_background;
      ImageView answerBackground = ViewBindings.findChildViewById(rootView, id);
      if (answerBackground == null) {
        break missingId;
      }

      id = R.id.decor_first;
      ImageView decorFirst = ViewBindings.findChildViewById(rootView, id);
      if (decorFirst == null) {
        break missingId;
      }

      id = R.id.decor_second;
      ImageView decorSecond = ViewBindings.findChildViewById(rootView, id);
      if (decorSecond == null) {
        break missingId;
      }

      id = R.id.decor_third;
      ImageView decorThird = ViewBindings.findChildViewById(rootView, id);
      if (decorThird == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.answer_animation;
      LottieAnimationView answerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (answerAnimation == null) {
        break missingId;
      }

      // From here, each include is found as a plain View and wrapped by its binding class before
      // the next id is tried. So layout_intro is bound before layout_ask is looked up.
      id = R.id.layout_intro;
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      LayoutAnswerOneBinding binding_layoutIntro = LayoutAnswerOneBinding.bind(layoutIntro);

      id = R.id.layout_ask;
      View layoutAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsk == null) {
        break missingId;
      }
      LayoutAnswerTwoBinding binding_layoutAsk = LayoutAnswerTwoBinding.bind(layoutAsk);

      id = R.id.layout_answer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // This is the last include; after this line all ten children are in hand.
      LayoutAnswerThreeBinding binding_layoutAnswer = LayoutAnswerThreeBinding.bind(layoutAnswer);

      // The root must be a ConstraintLayout for this cast; otherwise a ClassCastException is
      // thrown.
      return new ActivityAnswerBinding((ConstraintLayout) rootView, ivBack, answerBackground, decorFirst, decorSecond, decorThird, introTitle, answerAnimation, binding_layoutIntro, binding_layoutAsk, binding_layoutAnswer);
    }
    // If, for example, answer_animation is missing, id still holds it here, and none of the three
    // includes have been looked up or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
