/*
 * Holds typed references to the views of the activity_sc_subscribe layout, so callers can reach
 * them without repeated id lookups. A caller gets an instance from inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree that is already inflated.
 * bind finds every required child by id and stops at the first one that is absent. Otherwise it
 * passes the views it keeps to the constructor, whose final fields stay fixed for the life of the
 * binding. getRoot returns the outer ConstraintLayout that the caller puts on screen.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor checks nothing, so the non-null promise on these fields comes from bind, which
 * calls the constructor only after every lookup has succeeded.
 */
public final class ActivityScSubscribeBinding implements ViewBinding {
  /**
   * bind casts the view it was given to ConstraintLayout, so a layout whose root is any other type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clOldUser;

  @NonNull
  public final ConstraintLayout clScroll;

  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final FrameLayout flTop;

  /**
   * A ConstraintLayout Group is not drawn itself; changing its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group groupSub;

  @NonNull
  public final ImageView ivBottomBg1;

  @NonNull
  public final ImageView ivBottomBg2;

  @NonNull
  public final ImageView ivBottomBg3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llYearHint;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerSubscribe;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final BoldTextView tvSubscribe;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final MagicIndicator viewIndex;

  @NonNull
  public final ViewPager2 viewPagerDesc;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final NestedScrollView viewSplashScroll;

  /**
   * Stores each argument as given. Many neighbouring parameters share a type, so a swapped
   * argument still compiles and binds the wrong view; for example, exchanging clDefault and
   * clOldUser would leave each field pointing at the other container.
   */
  public ActivityScSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDefault, @NonNull ConstraintLayout clOldUser,
      @NonNull ConstraintLayout clScroll, @NonNull ConstraintLayout clSplash,
      @NonNull FrameLayout flToolbar, @NonNull FrameLayout flTop, @NonNull Group groupSub,
      @NonNull ImageView ivBottomBg1, @NonNull ImageView ivBottomBg2,
      @NonNull ImageView ivBottomBg3, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llYearHint, @NonNull RecyclerView recyclerProduct,
      @NonNull ShimmerFrameLayout shimmerSubscribe, @NonNull AppCompatTextView tvDesc,
      @NonNull BoldTextView tvLevel, @NonNull AppCompatTextView tvRestore,
      @NonNull BoldTextView tvSubscribe, @NonNull TextView tvSubtitle, @NonNull BoldTextView tvTitle,
      @NonNull MagicIndicator viewIndex, @NonNull ViewPager2 viewPagerDesc,
      @NonNull NestedScrollView viewScroll, @NonNull NestedScrollView viewSplashScroll) {
    this.rootView = rootView;
    this.clDefault = clDefault;
    this.clOldUser = clOldUser;
    this.clScroll = clScroll;
    this.clSplash = clSplash;
    this.flToolbar = flToolbar;
    this.flTop = flTop;
    this.groupSub = groupSub;
    this.ivBottomBg1 = ivBottomBg1;
    this.ivBottomBg2 = ivBottomBg2;
    this.ivBottomBg3 = ivBottomBg3;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llTop = llTop;
    this.llYearHint = llYearHint;
    this.recyclerProduct = recyclerProduct;
    this.shimmerSubscribe = shimmerSubscribe;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvRestore = tvRestore;
    this.tvSubscribe = tvSubscribe;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewIndex = viewIndex;
    this.viewPagerDesc = viewPagerDesc;
    this.viewScroll = viewScroll;
    this.viewSplashScroll = viewSplashScroll;
  }

  /**
   * Returns the same ConstraintLayout on every call; the ViewBinding contract treats it as the one
   * view to attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to turn them into
   * LayoutParams; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityScSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams, and
    // inflate returns the layout's own root rather than the parent. That root is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_sc_subscribe, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, whether by inflate or elsewhere. When every
   * lookup succeeds, the method returns from inside the labelled block, so the throw after it runs
   * only after a break.
   */
  @NonNull
  public static ActivityScSubscribeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is reassigned just before each lookup, so after a break it names exactly the view that
    // was not found. For example, if cl_old_user is absent, cl_default has already matched, the
    // break follows the second lookup, and id is R.id.cl_old_user.
    missingId: {
      id = R.id.cl_default;
      ConstraintLayout clDefault = ViewBindings.findChildViewById(rootView, id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.cl_old_user;
      ConstraintLayout clOldUser = ViewBindings.findChildViewById(rootView, id);
      if (clOldUser == null) {
        break missingId;
      }

      id = R.id.cl_scroll;
      ConstraintLayout clScroll = ViewBindings.findChildViewById(rootView, id);
      if (clScroll == null) {
        break missingId;
      }

      id = R.id.cl_splash;
      ConstraintLayout clSplash = ViewBindings.findChildViewById(rootView, id);
      if (clSplash == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.group_sub;
      Group groupSub = ViewBindings.findChildViewById(rootView, id);
      if (groupSub == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg1;
      ImageView ivBottomBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg2;
      ImageView ivBottomBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg3;
      ImageView ivBottomBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The iv_get views, iv_subscribe, iv_top_mask, the ll_get views and tv_get_0 and tv_get_1
      // must exist like the rest: a missing one makes bind throw, although the binding keeps no
      // field for any of them.
      id = R.id.iv_get_0;
      AppCompatImageView ivGet0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet0 == null) {
        break missingId;
      }

      id = R.id.iv_get_1;
      AppCompatImageView ivGet1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet1 == null) {
        break missingId;
      }

      id = R.id.iv_get_2;
      AppCompatImageView ivGet2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet2 == null) {
        break missingId;
      }

      id = R.id.iv_get_3;
      AppCompatImageView ivGet3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet3 == null) {
        break missingId;
      }

      id = R.id.iv_get_4;
      AppCompatImageView ivGet4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet4 == null) {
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

      id = R.id.iv_top_mask;
      AppCompatImageView ivTopMask = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMask == null) {
        break missingId;
      }

      id = R.id.ll_get_0;
      LinearLayout llGet0 = ViewBindings.findChildViewById(rootView, id);
      if (llGet0 == null) {
        break missingId;
      }

      id = R.id.ll_get_1;
      LinearLayout llGet1 = ViewBindings.findChildViewById(rootView, id);
      if (llGet1 == null) {
        break missingId;
      }

      id = R.id.ll_get_2;
      LinearLayout llGet2 = ViewBindings.findChildViewById(rootView, id);
      if (llGet2 == null) {
        break missingId;
      }

      id = R.id.ll_get_3;
      LinearLayout llGet3 = ViewBindings.findChildViewById(rootView, id);
      if (llGet3 == null) {
        break missingId;
      }

      id = R.id.ll_get_4;
      LinearLayout llGet4 = ViewBindings.findChildViewById(rootView, id);
      if (llGet4 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_year_hint;
      LinearLayout llYearHint = ViewBindings.findChildViewById(rootView, id);
      if (llYearHint == null) {
        break missingId;
      }

      // The typed locals rely on an unchecked generic return, so a view with the right id but an
      // incompatible class fails with ClassCastException here, not with the missing-id error.
      id = R.id.recycler_product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_subscribe;
      ShimmerFrameLayout shimmerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_0;
      TextView tvGet0 = ViewBindings.findChildViewById(rootView, id);
      if (tvGet0 == null) {
        break missingId;
      }

      id = R.id.tv_get_1;
      TextView tvGet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGet1 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      BoldTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BoldTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_index;
      MagicIndicator viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      id = R.id.view_pager_desc;
      ViewPager2 viewPagerDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDesc == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_splash_scroll;
      NestedScrollView viewSplashScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewSplashScroll == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments follow the
      // constructor's order and leave out the views that were looked up only as presence checks.
      return new ActivityScSubscribeBinding((ConstraintLayout) rootView, clDefault, clOldUser,
          clScroll, clSplash, flToolbar, flTop, groupSub, ivBottomBg1, ivBottomBg2, ivBottomBg3,
          ivClose, ivTop, llTop, llYearHint, recyclerProduct, shimmerSubscribe, tvDesc, tvLevel,
          tvRestore, tvSubscribe, tvSubtitle, tvTitle, viewIndex, viewPagerDesc, viewScroll,
          viewSplashScroll);
    }
    // Turns the failed id into its full resource name for the message; the view's resources can
    // resolve it because the id came from this app's R class.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that name, thrown as NullPointerException so the
    // caller learns which required view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
