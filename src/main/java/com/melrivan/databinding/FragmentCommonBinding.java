/*
 * Wraps the fragment_common layout: a list with pull-to-refresh plus two nested bindings for the
 * no-content and no-network placeholders. bind resolves recycler_view, swipe_refresh, view_no_data
 * and view_no_network in that order. It hands each placeholder subtree to its own binding class
 * and throws a NullPointerException naming the first absent id.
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

public final class FragmentCommonBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Bound from view_no_data; noNetworkBinding likewise comes from view_no_network.
   */
  @NonNull
  public final LayoutCommonNoContentBinding noContentBinding;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetworkBinding;

  public FragmentCommonBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutCommonNoContentBinding noContentBinding,
      @NonNull LayoutCommonNoNetworkBinding noNetworkBinding) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.noContentBinding = noContentBinding;
    this.noNetworkBinding = noNetworkBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    int id;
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
      // This runs before view_no_network is looked up, so a failure inside the no-content subtree
      // surfaces from this call even if view_no_network is also absent.
      LayoutCommonNoContentBinding noContentBinding = LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding noNetworkBinding = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      // The root is cast to ConstraintLayout only once all four lookups have succeeded.
      return new FragmentCommonBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh,
          noContentBinding, noNetworkBinding);
    }
    // The message ends with the resource name of whichever id failed, e.g. R.id.swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
