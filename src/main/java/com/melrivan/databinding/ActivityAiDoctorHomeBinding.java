/*
 * Binds the AI doctor home screen. It holds a title bar with back and history icons, a
 * NestedScrollView with the FAQ and recent-conversation lists plus their title and view-all label,
 * and an ask input area. bind looks up ten children in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that ends with its resource name. The root itself is
 * never looked up by id; it is cast and stored twice, as rootView and as rootLayout. inflate
 * always routes through bind, so both entry points run the same checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityAiDoctorHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both parameters.
   * Setting properties through either field affects the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView tvAsk;

  /**
   * Takes views already checked by bind. Called directly, it stores whatever it is given, nulls
   * included, since it does no checks of its own.
   */
  public ActivityAiDoctorHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout titleBar, @NonNull ImageView ivBack, @NonNull ImageView ivHistory, @NonNull NestedScrollView scrollView, @NonNull RecyclerView rvFaq, @NonNull TextView recentTitle, @NonNull TextView tvViewAll, @NonNull RecyclerView rvConversation, @NonNull ConstraintLayout inputContainer, @NonNull TextView tvAsk) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.scrollView = scrollView;
    this.rvFaq = rvFaq;
    this.recentTitle = recentTitle;
    this.tvViewAll = tvViewAll;
    this.rvConversation = rvConversation;
    this.inputContainer = inputContainer;
    this.tvAsk = tvAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDoctorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDoctorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_doctor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDoctorHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.recent_title;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Lookups from here on run only if the six above succeeded. If both rv_faq and tv_ask were
      // missing, the exception would name rv_faq.
      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.input_container;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      // The single root cast to ConstraintLayout fills both rootView and rootLayout. A root of
      // another type throws ClassCastException before any binding is made.
      return new ActivityAiDoctorHomeBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, titleBar, ivBack, ivHistory, scrollView, rvFaq, recentTitle, tvViewAll, rvConversation, inputContainer, tvAsk);
    }
    // id holds whichever of the ten ids returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
