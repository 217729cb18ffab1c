/*
 * Binds the fragment_health layout: a CoordinatorLayout root holding an app bar, a tab indicator,
 * a pager, a header view and two nested function-panel bindings. bind walks eight child ids in
 * order and throws a NullPointerException with the resource name of the first absent one. It
 * passes three subtrees to their own binding classes. The root is exposed twice, as rootLayout and
 * coordinatorLayout.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.melrivan.ui.fragment.home.view.HealthHeadAssemblyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHealthBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Same object as rootLayout; bind passes the one cast root for both parameters.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MagicIndicator topIndicator;

  /**
   * Bound from view_fun1. healthFunction2Binding comes from view_fun2 and headView from view_head.
   */
  @NonNull
  public final LayoutHealthFunctionBinding healthFunction1Binding;

  @NonNull
  public final LayoutHealthFunction2Binding healthFunction2Binding;

  @NonNull
  public final HealthHeadAssemblyView headView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHealthBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout topLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MagicIndicator topIndicator,
      @NonNull LayoutHealthFunctionBinding healthFunction1Binding,
      @NonNull LayoutHealthFunction2Binding healthFunction2Binding,
      @NonNull HealthHeadAssemblyView headView, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.topLayout = topLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.topIndicator = topIndicator;
    this.healthFunction1Binding = healthFunction1Binding;
    this.healthFunction2Binding = healthFunction2Binding;
    this.headView = headView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since attaching is done separately
    // after inflating without attaching.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abl_top;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Cast before the remaining lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here once abl_top and cl_top are found, so top_bar onward is never
      // checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.top_bar;
      MagicIndicator topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The returned binding is discarded. The call only makes bind fail if the view_ad subtree
      // cannot be bound, and that nested failure propagates directly.
      LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_fun1;
      View viewFun1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFun1 == null) {
        break missingId;
      }
      LayoutHealthFunctionBinding healthFunction1Binding = LayoutHealthFunctionBinding.bind(viewFun1);

      id = R.id.view_fun2;
      View viewFun2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFun2 == null) {
        break missingId;
      }
      LayoutHealthFunction2Binding healthFunction2Binding = LayoutHealthFunction2Binding.bind(viewFun2);

      id = R.id.view_head;
      HealthHeadAssemblyView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHealthBinding(coordinatorLayout, appBarLayout, topLayout,
          coordinatorLayout, topIndicator, healthFunction1Binding, healthFunction2Binding,
          headView, viewPager);
    }
    // id keeps the failed lookup, for example R.id.vp when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
