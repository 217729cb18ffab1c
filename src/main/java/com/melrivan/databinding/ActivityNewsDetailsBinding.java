/*
 * Binds the activity_news_details layout under a ConstraintLayout root: a header frame, a back
 * label, two Lottie animation views, a RecyclerView, a link label, a top button and a banner
 * frame. The inflate overloads create the tree and hand its root to bind. bind checks eight ids
 * one after another and constructs the binding only when all are found. Otherwise it throws an
 * exception whose message ends with the resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final LottieAnimationView lottiePause;

  @NonNull
  public final RecyclerView rvNewDetail;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final ImageView btnTop;

  @NonNull
  public final FrameLayout flAdBanner;

  /**
   * Stores the views exactly as given with no checks; bind is the path that guarantees each
   * argument was found in the layout.
   */
  public ActivityNewsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout headView, @NonNull TextView tvBack, @NonNull LottieAnimationView lottiePlay, @NonNull LottieAnimationView lottiePause, @NonNull RecyclerView rvNewDetail, @NonNull TextView tvLink, @NonNull ImageView btnTop, @NonNull FrameLayout flAdBanner) {
    this.rootView = rootView;
    this.headView = headView;
    this.tvBack = tvBack;
    this.lottiePlay = lottiePlay;
    this.lottiePause = lottiePause;
    this.rvNewDetail = rvNewDetail;
    this.tvLink = tvLink;
    this.btnTop = btnTop;
    this.flAdBanner = flAdBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies layout params; the attach flag is forced to false so that
    // adding to parent is controlled by attachToParent below.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order: head_view, tv_back, lottie_play, lottie_pause,
      // rv_new_detail, tv_link, btn_top, fl_ad_banner; the first one missing ends the search.
      id = R.id.head_view;
      FrameLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      // The result type is inferred from the variable, so a view of a different class under this
      // id throws ClassCastException here instead of returning null.
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.lottie_pause;
      LottieAnimationView lottiePause = ViewBindings.findChildViewById(rootView, id);
      if (lottiePause == null) {
        break missingId;
      }

      id = R.id.rv_new_detail;
      RecyclerView rvNewDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvNewDetail == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.btn_top;
      ImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.fl_ad_banner;
      FrameLayout flAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdBanner == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityNewsDetailsBinding((ConstraintLayout) rootView, headView, tvBack, lottiePlay, lottiePause, rvNewDetail, tvLink, btnTop, flAdBanner);
    }
    // If every id up to rv_new_detail resolves but tv_link does not, id is R.id.tv_link and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
