/*
 * Binds the sleep welcome screen. inflate creates the tree from R.layout.activity_sleep_welcome,
 * and bind checks a fixed list of child ids, keeping the continue button, the bar layout and a
 * nested binding for the ad placeholder. The placeholder is found as a plain View and wrapped by
 * LayoutNative1PlaceholderBinding.bind, so its own children are reached through that nested
 * object. A missing id stops the lookup at the first gap and is reported in a
 * NullPointerException.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivitySleepWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * R.id.layout_ad_placeholder.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding layoutAdPlaceholder;

  @NonNull
  public final LinearLayout llBar;

  /**
   * Only stores references. bind supplies them after checking each one for null.
   */
  public ActivitySleepWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue,
      @NonNull LayoutNative1PlaceholderBinding layoutAdPlaceholder,
      @NonNull LinearLayout llBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutAdPlaceholder = layoutAdPlaceholder;
    this.llBar = llBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies LayoutParams. When attachToParent
   * is true, the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySleepWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ActivitySleepWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      // Looked up as a plain View because the wrapper binding, not a widget class, is what gets
      // stored.
      id = R.id.layout_ad_placeholder;
      View layoutAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdPlaceholder == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups, so the nested bind runs even when a
      // later id such as ll_bar turns out to be missing.
      LayoutNative1PlaceholderBinding binding_layoutAdPlaceholder = LayoutNative1PlaceholderBinding.bind(layoutAdPlaceholder);

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the arguments follow the constructor's
      // parameter order.
      return new ActivitySleepWelcomeBinding((ConstraintLayout) rootView, btnContinue,
          binding_layoutAdPlaceholder, llBar);
    }
    // id still holds the failed lookup. For example, a layout without iv_icon_2 leaves id at
    // R.id.iv_icon_2 after btn_continue, iv_back and iv_icon_1 succeed, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
