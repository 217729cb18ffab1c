/*
 * Binds a music list row whose root is a ConstraintLayout. inflate creates the view tree and
 * passes its root to bind, which looks up nineteen child ids in a fixed order. bind builds the
 * binding from the root, four frame layouts and four plain views. The first id that is not found
 * ends the search and raises NullPointerException carrying that id's resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAidsMymusicBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a caller attaches to a list or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final FrameLayout flThird;

  /**
   * The four plain views are declared, and passed to the constructor, in alphabetical order:
   * first, fourth, second, third.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewFourth;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * All four View arguments share one type, so swapping viewFourth and viewSecond here or in the
   * call from bind would compile and silently bind the wrong views.
   */
  public ItemAidsMymusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flFirst, @NonNull FrameLayout flSecond,
      @NonNull FrameLayout flThird, @NonNull View viewFirst, @NonNull View viewFourth,
      @NonNull View viewSecond, @NonNull View viewThird) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flFirst = flFirst;
    this.flSecond = flSecond;
    this.flThird = flThird;
    this.viewFirst = viewFirst;
    this.viewFourth = viewFourth;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidsMymusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidsMymusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row rather than the parent, while a non-null parent still
    // supplies layout params; addView attaches the row only on request.
    View root = inflater.inflate(R.layout.item_aids_mymusic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidsMymusicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. If clDownload and
      // fl_first are both missing, the break happens at clDownload and only that name appears.
      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_first;
      FrameLayout flFirst = ViewBindings.findChildViewById(rootView, id);
      if (flFirst == null) {
        break missingId;
      }

      id = R.id.fl_second;
      FrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
        break missingId;
      }

      id = R.id.fl_third;
      FrameLayout flThird = ViewBindings.findChildViewById(rootView, id);
      if (flThird == null) {
        break missingId;
      }

      id = R.id.iv_bg_img;
      // The local's declared type casts the found view, so a view under this id that is not a
      // ShapeableImageView raises ClassCastException instead of the missing-id error.
      ShapeableImageView ivBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.rl_bg_icons;
      RelativeLayout rlBgIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlBgIcons == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_type;
      TextView tvMusicType = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicType == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_fourth;
      View viewFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewFourth == null) {
        break missingId;
      }

      id = R.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.view_third;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a missing child is reported
      // ahead of a wrong root type. The download, image, icon-container and text views must exist,
      // but the binding does not keep them.
      return new ItemAidsMymusicBinding((ConstraintLayout) rootView, flContainer, flFirst, flSecond,
          flThird, viewFirst, viewFourth, viewSecond, viewThird);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/fl_first
    // when that lookup broke out. That name becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
