/*
 * Gives typed access to layout_measure_add: a ConstraintLayout root, a LinearLayout menu, a dim
 * View and three numbered option groups. Each group is an option image, an icon image and a name
 * text. Both inflate overloads end in bind, which resolves the eleven child views by id in
 * declaration order. The first absent id stops binding with a NullPointerException whose message
 * ends with that id's resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutMeasureAddBinding implements ViewBinding {
  /**
   * Named layoutRoot rather than rootView; getRoot returns it, and bind fills it by casting the
   * view it receives.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * Plain View, so any widget class under view_dim is accepted.
   */
  @NonNull
  public final View viewDim;

  /**
   * Group 1; groups 2 and 3 follow the same three-view pattern with suffixes 2 and 3. The widgets
   * are typed AppCompatImageView and AppCompatTextView, so a view under these ids that is not one
   * of those classes fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivOption1;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatImageView ivOption2;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatImageView ivOption3;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatTextView tvName3;

  /**
   * Twelve parameters in field order; the number in each name ties option, icon and name together,
   * so passing views from mixed groups mismatches them without any error.
   */
  public LayoutMeasureAddBinding(@NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout layoutMenu, @NonNull View viewDim, @NonNull AppCompatImageView ivOption1, @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatTextView tvName1, @NonNull AppCompatImageView ivOption2, @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatTextView tvName2, @NonNull AppCompatImageView ivOption3, @NonNull AppCompatImageView ivIcon3, @NonNull AppCompatTextView tvName3) {
    this.layoutRoot = layoutRoot;
    this.layoutMenu = layoutMenu;
    this.viewDim = viewDim;
    this.ivOption1 = ivOption1;
    this.ivIcon1 = ivIcon1;
    this.tvName1 = tvName1;
    this.ivOption2 = ivOption2;
    this.ivIcon2 = ivIcon2;
    this.tvName2 = tvName2;
    this.ivOption3 = ivOption3;
    this.ivIcon3 = ivIcon3;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return layoutRoot;
  }

  @NonNull
  public static LayoutMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the next step adds the root only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_measure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the groups in order, so if iv_icon2 is absent, tv_name2 and the whole third group are
   * never looked up and the message names iv_icon2.
   */
  @NonNull
  public static LayoutMeasureAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The menu and dim view are checked before any option, so their absence is reported ahead of
      // any group's.
      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.view_dim;
      View viewDim = ViewBindings.findChildViewById(rootView, id);
      if (viewDim == null) {
        break missingId;
      }

      id = R.id.iv_option1;
      AppCompatImageView ivOption1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption1 == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.iv_option2;
      AppCompatImageView ivOption2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption2 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.iv_option3;
      AppCompatImageView ivOption3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption3 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      AppCompatTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // The root is not searched for; this cast throws ClassCastException if it is not a
      // ConstraintLayout.
      return new LayoutMeasureAddBinding((ConstraintLayout) rootView, layoutMenu, viewDim, ivOption1, ivIcon1, tvName1, ivOption2, ivIcon2, tvName2, ivOption3, ivIcon3, tvName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
