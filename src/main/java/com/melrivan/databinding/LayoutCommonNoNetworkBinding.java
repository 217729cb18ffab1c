/*
 * Wraps the no-network layout: a FrameLayout root plus three text views for the message, retry and
 * tips. inflate builds the tree and bind resolves each child by id, throwing with the first
 * missing id. getRoot and the layout field both refer to the same root view.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutCommonNoNetworkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final AppCompatTextView tvNoNetwork;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTips;

  public LayoutCommonNoNetworkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull AppCompatTextView tvNoNetwork,
      @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvNoNetwork = tvNoNetwork;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the id checks run.
      FrameLayout layout = (FrameLayout) rootView;

      // iv_network must exist or bind fails, but it is not kept in the binding.
      id = R.id.iv_network;
      AppCompatImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.tv_no_network;
      AppCompatTextView tvNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Lookups ran in the order iv_network, tv_no_network, tv_retry, tv_tips. Reaching this line
      // means all four were found.
      return new LayoutCommonNoNetworkBinding((FrameLayout) rootView, layout, tvNoNetwork, tvRetry,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the id reached in that order, for example tv_retry when the first two
    // lookups succeed.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
