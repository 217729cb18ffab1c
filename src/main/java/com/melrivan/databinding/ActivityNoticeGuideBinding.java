/*
 * Wraps the views of the notice-guide layout in typed fields. The inflate overloads create the
 * view tree and pass it to bind. bind checks nine ids in order and throws on the first one that is
 * absent. It keeps four text views plus a nested binding for the ad area. That nested binding is
 * built by LayoutNative1PlaceholderBgC2Binding.bind, so this class checks only that the view_ad
 * view exists and leaves its contents to that class.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final AppCompatTextView tvNoticeDesc;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Holds a binding object rather than a raw view. It is built by passing the view found under
   * view_ad to LayoutNative1PlaceholderBgC2Binding.bind.
   */
  @NonNull
  public final LayoutNative1PlaceholderBgC2Binding viewAd;

  public ActivityNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull BoldTextView tvNext,
      @NonNull AppCompatTextView tvNoticeDesc, @NonNull AppCompatTextView tvSkip,
      @NonNull LayoutNative1PlaceholderBgC2Binding viewAd) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvSkip = tvSkip;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false still lets parent supply layout params. Because addView is
   * called afterwards, parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after any break it names the first id whose view was
    // not found. For example, a layout that has the four earlier ids but lacks tv_next leaves the
    // block with id equal to R.id.tv_next, and no later id is looked up.
    missingId: {
      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.iv_allow_bg;
      AppCompatImageView ivAllowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowBg == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      AppCompatImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BoldTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_notice_allow;
      BoldTextView tvNoticeAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAllow == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      AppCompatTextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Looked up as a plain View because it goes straight to the nested binding on the next step
      // instead of being used directly.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBgC2Binding binding_viewAd = LayoutNative1PlaceholderBgC2Binding.bind(viewAd);

      // Requires the layout root to be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new ActivityNoticeGuideBinding((ConstraintLayout) rootView, tvDesc, tvNext,
          tvNoticeDesc, tvSkip, binding_viewAd);
    }
    // Converts the failing id to its resource name, appends it to the StringDecoder result and
    // throws that as the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
