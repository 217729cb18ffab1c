/*
 * Binds the R.layout.layout_sleep_loading tree, whose LinearLayout root is exposed twice: once as
 * rootView and again as loadingLayout. inflate builds the tree and delegates to bind. bind
 * requires tv_content and then tv_title beneath the root, and otherwise fails with the resource
 * name of the first one missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutSleepLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * This is the same object as rootView, because bind passes the root for both parameters; there
   * is no separate container to look up.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView title;

  public LayoutSleepLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout loadingLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.loadingLayout = loadingLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_sleep_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // tv_content is tried first, so when both ids are absent the exception names tv_content.
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both casts apply to the same root, so a root that is not a LinearLayout throws
      // ClassCastException only after both lookups have succeeded.
      return new LayoutSleepLoadingBinding((LinearLayout) rootView, content, (LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
