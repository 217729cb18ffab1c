/*
 * Wraps the shared toolbar layout in typed references to its content frame, back and right-menu
 * icons, background row and two text views. inflate creates the tree and hands the root to bind.
 * bind resolves the six children in a fixed order and fails on the first one absent, and getRoot
 * returns the LinearLayout root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutBaseToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivRightMenu;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvRightMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  public LayoutBaseToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivRightMenu,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull LinearLayout llBg,
      @NonNull TextView tvRightMenu, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivRightMenu = ivRightMenu;
    this.ivToolbarBack = ivToolbarBack;
    this.llBg = llBg;
    this.tvRightMenu = tvRightMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params stay unset until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-based layout params while still
    // returning the toolbar root itself.
    View root = inflater.inflate(R.layout.layout_base_toolbar, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so the thrown message names the first missing view in
    // the order fl_content, iv_right_menu, iv_toolbar_back, ll_bg, tv_right_menu,
    // tv_toolbar_title.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_right_menu;
      AppCompatImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_right_menu;
      TextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Every child found is kept. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutBaseToolbarBinding((LinearLayout) rootView, flContent, ivRightMenu,
          ivToolbarBack, llBg, tvRightMenu, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id left in id into its readable resource name for the
    // exception text.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
