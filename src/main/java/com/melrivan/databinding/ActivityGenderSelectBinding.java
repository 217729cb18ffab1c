/*
 * Binds the nine child views of activity_gender_select to fields. These include a background typed
 * only as View and an included layout wrapped in LayoutNative1PlaceholderBinding. Both inflate
 * overloads end in bind, which resolves the ids in declaration order. bind either returns the full
 * binding or throws a NullPointerException naming the first missing id.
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
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutNative1PlaceholderBinding;
import strings.StringDecoder;

public final class ActivityGenderSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view carries the id background satisfies the lookup, whatever
   * its class.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView ivGenderBg;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the nested binding for the layout_ad view, not the view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding layoutAd;

  public ActivityGenderSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull TextView tvSkip, @NonNull ImageView ivGenderBg, @NonNull TextView tvMale, @NonNull TextView tvFemale, @NonNull TextView tvDate, @NonNull ImageView ivSelectDate, @NonNull TextView tvConfirm, @NonNull LayoutNative1PlaceholderBinding layoutAd) {
    this.rootView = rootView;
    this.background = background;
    this.tvSkip = tvSkip;
    this.ivGenderBg = ivGenderBg;
    this.tvMale = tvMale;
    this.tvFemale = tvFemale;
    this.tvDate = tvDate;
    this.ivSelectDate = ivSelectDate;
    this.tvConfirm = tvConfirm;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      // background is checked first, so a tree missing it and any later id reports background.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.iv_gender_bg;
      ImageView ivGenderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderBg == null) {
        break missingId;
      }

      id = R.id.tv_male;
      // tv_male is checked before tv_female, so with both absent the message names tv_male.
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.iv_select_date;
      ImageView ivSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // A plain View lookup, wrapped only after the null check so the nested bind never receives
      // null.
      View layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_layoutAd = LayoutNative1PlaceholderBinding.bind(layoutAd);

      // The root must be a ConstraintLayout, or this throws a ClassCastException.
      return new ActivityGenderSelectBinding((ConstraintLayout) rootView, background, tvSkip, ivGenderBg, tvMale, tvFemale, tvDate, ivSelectDate, tvConfirm, binding_layoutAd);
    }
    // id holds the failing id, which getResourceName renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by that name; throwing keeps bind's
    // @NonNull return.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
