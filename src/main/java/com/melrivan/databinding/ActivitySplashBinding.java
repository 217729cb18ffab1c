/*
 * Binds the splash screen. inflate builds the tree from R.layout.activity_splash, and bind
 * resolves ten child ids, in a fixed order, into fields for the background, constellation and line
 * images, the loading bar, the Lottie animation, the content container and four text views.
 * Several field names differ from their ids (backgroundImage for iv_bg, loadingProgress for
 * loadingPro, quoteText for tv_quote), so the id in bind is the link to the layout. The first
 * missing id aborts binding with a NullPointerException naming it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.view.constellation.ConstellationImageView;
import com.melrivan.ui.widget.TypingOccSpaceAnimTextView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout passed to bind. It is distinct from splashContent, a
   * ConstraintLayout found inside it under R.id.splash_content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Custom view classes such as this one and quoteText make bind's assignment throw
   * ClassCastException if the layout declares a different class under the same id.
   */
  @NonNull
  public final ConstellationImageView constellationImage;

  @NonNull
  public final AppCompatImageView lineImage;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout splashContent;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView dayMonthText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TypingOccSpaceAnimTextView quoteText;

  /**
   * Stores the references as given. bind passes them in lookup order, which here matches the
   * parameter order one to one.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ConstellationImageView constellationImage,
      @NonNull AppCompatImageView lineImage, @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout splashContent,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView dayMonthText,
      @NonNull AppCompatTextView nameText, @NonNull TypingOccSpaceAnimTextView quoteText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.constellationImage = constellationImage;
    this.lineImage = lineImage;
    this.loadingProgress = loadingProgress;
    this.lottieView = lottieView;
    this.splashContent = splashContent;
    this.dateText = dateText;
    this.dayMonthText = dayMonthText;
    this.nameText = nameText;
    this.quoteText = quoteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. A non-null parent is required when
   * attachToParent is true, since the root is then added to it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException when rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each break lands after the block with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivConstellation;
      ConstellationImageView constellationImage = ViewBindings.findChildViewById(rootView, id);
      if (constellationImage == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.loadingPro;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.splash_content;
      ConstraintLayout splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_day_month;
      AppCompatTextView dayMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dayMonthText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TypingOccSpaceAnimTextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      // dateText, dayMonthText and nameText share the AppCompatTextView class, so swapping them
      // here would still compile but bind the wrong views.
      return new ActivitySplashBinding((ConstraintLayout) rootView, backgroundImage,
          constellationImage, lineImage, loadingProgress, lottieView, splashContent, dateText,
          dayMonthText, nameText, quoteText);
    }
    // For example, if only tv_name is absent, the first eight lookups succeed, id stays at
    // R.id.tv_name, and the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
