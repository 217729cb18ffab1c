/*
 * Binds the activity_sc_sale_subscribe layout to typed, final view fields. inflate builds the tree
 * and passes its root to bind. bind requires every listed id to be present and returns a new
 * instance only after all are found; otherwise it throws, naming the first missing id. Several
 * ids, such as iv_discount, ll_price and tv_title, are checked but not exposed, so removing them
 * from the layout still breaks binding. The root must be a ConstraintLayout because bind casts to
 * it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityScSaleSubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Kept as ShimmerFrameLayout rather than a plain container, so callers can use the shimmer
   * library's API on it directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSubscribe;

  @NonNull
  public final BoldTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSec;

  @NonNull
  public final BoldTextView tvSubscribe;

  /**
   * Typed only as View, so callers get the base View API, and bind accepts any view class under
   * this id.
   */
  @NonNull
  public final View viewH1;

  @NonNull
  public final View viewH2;

  @NonNull
  public final View viewV1;

  @NonNull
  public final View viewV2;

  /**
   * Assigns each argument as given with no checks; only bind guarantees that none is null.
   */
  public ActivityScSaleSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull AppCompatImageView ivClose,
      @NonNull ShimmerFrameLayout shimmerSubscribe, @NonNull BoldTextView tvDiscount,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvMinute,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRestore,
      @NonNull AppCompatTextView tvSec, @NonNull BoldTextView tvSubscribe, @NonNull View viewH1,
      @NonNull View viewH2, @NonNull View viewV1, @NonNull View viewV2) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivClose = ivClose;
    this.shimmerSubscribe = shimmerSubscribe;
    this.tvDiscount = tvDiscount;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPrice = tvPrice;
    this.tvRestore = tvRestore;
    this.tvSec = tvSec;
    this.tvSubscribe = tvSubscribe;
    this.viewH1 = viewH1;
    this.viewH2 = viewH2;
    this.viewV1 = viewV1;
    this.viewV2 = viewV2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScSaleSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScSaleSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than parent, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sc_sale_subscribe, parent, false);
    // true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the attach, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScSaleSubscribeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the block.
    int id;
    // id outlives the block so the throw below can name whichever id failed; for example, if
    // tv_sec is absent, id is R.id.tv_sec when control leaves the block.
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_discount, iv_subscribe, iv_top, ll_price and ll_time must exist for bind to succeed,
      // though none reaches the constructor.
      id = R.id.iv_discount;
      AppCompatImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ShapeableImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.shimmer_subscribe;
      ShimmerFrameLayout shimmerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubscribe == null) {
        break missingId;
      }

      // tv_desc, tv_hint and tv_title are likewise required but not kept in a field.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      BoldTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      AppCompatTextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BoldTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_h_1;
      View viewH1 = ViewBindings.findChildViewById(rootView, id);
      if (viewH1 == null) {
        break missingId;
      }

      id = R.id.view_h_2;
      View viewH2 = ViewBindings.findChildViewById(rootView, id);
      if (viewH2 == null) {
        break missingId;
      }

      id = R.id.view_v_1;
      View viewV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewV1 == null) {
        break missingId;
      }

      id = R.id.view_v_2;
      View viewV2 = ViewBindings.findChildViewById(rootView, id);
      if (viewV2 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new ActivityScSaleSubscribeBinding((ConstraintLayout) rootView, flToolbar, ivClose,
          shimmerSubscribe, tvDiscount, tvHour, tvMinute, tvPrice, tvRestore, tvSec, tvSubscribe,
          viewH1, viewH2, viewV1, viewV2);
    }
    // Converts the id that ended the block into its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id in lookup order as NullPointerException, with a prefix from
    // StringDecoder.decode before the name; later absent ids go unreported.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
