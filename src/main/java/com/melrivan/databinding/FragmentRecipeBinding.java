/*
 * Binds the recipe list layout. inflate builds the tree and passes the root to bind, which finds a
 * RecyclerView and a SwipeRefreshLayout, then two included views. It wraps each included view in
 * its own binding through that class's bind. The first absent id ends bind with an exception
 * naming it, so a returned holder has every field set, nested holders included.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class FragmentRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested holder created from the view found under view_no_data.
   */
  @NonNull
  public final LayoutCommonNoContentBinding noContentView;

  /**
   * Nested holder created from the view found under view_no_network.
   */
  @NonNull
  public final LayoutCommonNoNetworkBinding noNetworkView;

  public FragmentRecipeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutCommonNoContentBinding noContentView,
      @NonNull LayoutCommonNoNetworkBinding noNetworkView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.noContentView = noContentView;
    this.noNetworkView = noNetworkView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // The lookups stop at the first miss. An absent swipe_refresh leaves id equal to
    // R.id.swipe_refresh, and neither include is searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Reached only when view_no_data exists, so the nested bind always gets a real view.
      // Anything it throws propagates as is.
      LayoutCommonNoContentBinding noContentView = LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      // Reached only when view_no_network exists; the nested bind is called on that included view.
      LayoutCommonNoNetworkBinding noNetworkView = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      // The root is cast last, so a non-ConstraintLayout root fails only after all four lookups
      // succeed.
      return new FragmentRecipeBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh,
          noContentView, noNetworkView);
    }
    // Turns the failing id into its package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
