/*
 * Connects the activity_sleep_tip layout to a binding that keeps four of its views, a start
 * button, a back icon, a bar layout and a text view, under a ConstraintLayout root. inflate builds
 * a detached tree and hands it to bind, which also takes trees built elsewhere. bind requires ten
 * ids in order and keeps only four of them. If any lookup returns null it throws with that id's
 * resource name, and the later ids are not checked.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.project.baseres.widget.BoldTextView;

public final class ActivitySleepTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from btn_start, the first id bind looks up, so a layout without it fails before anything
   * else is checked.
   */
  @NonNull
  public final Button startButton;

  /**
   * The view with id iv_back.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * The view with id ll_bar; barLayout is a container and holds no text.
   */
  @NonNull
  public final LinearLayout barLayout;

  /**
   * Only tv_never is kept; iv_never and ll_never are checked but have no field.
   */
  @NonNull
  public final TextView neverText;

  public ActivitySleepTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button startButton,
      @NonNull AppCompatImageView backIcon, @NonNull LinearLayout barLayout,
      @NonNull TextView neverText) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.backIcon = backIcon;
    this.barLayout = barLayout;
    this.neverText = neverText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attaching, when asked, is done by
    // addView.
    View root = inflater.inflate(R.layout.activity_sleep_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that lookup, and the checks after it never run.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_icon, iv_never, ll_never, tv_bar_title, tv_content and tv_title are required for bind
      // to succeed but are not kept.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_never;
      AppCompatImageView ivNever = ViewBindings.findChildViewById(rootView, id);
      if (ivNever == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.ll_never;
      LinearLayout neverLayout = ViewBindings.findChildViewById(rootView, id);
      if (neverLayout == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_never;
      TextView neverText = ViewBindings.findChildViewById(rootView, id);
      if (neverText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is cast to BoldTextView on assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-id exception.
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Passes only four of the ten views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivitySleepTipBinding((ConstraintLayout) rootView, btnStart, ivBack, barLayout,
          neverText);
    }
    // Resolves the id left by the break into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to the decoded text as the NullPointerException message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
