/*
 * Turns one layout resource into a typed holder of its ConstraintLayout root, an
 * AppCompatImageView and a RecyclerView. Both inflate overloads end in bind, which requires both
 * children and keeps both as fields. A missing child becomes a NullPointerException that names its
 * resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityPermissionManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvPermissionManager;

  public ActivityPermissionManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvPermissionManager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvPermissionManager = rvPermissionManager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The manual addView then needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManagerBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order iv_back, then rvPermissionManager. If both are missing, only
    // iv_back is named, because id is last set just before the break.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvPermissionManager;
      // The lookup searches the root's descendants, not the root itself.
      RecyclerView rvPermissionManager = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionManager == null) {
        break missingId;
      }

      return new ActivityPermissionManagerBinding((ConstraintLayout) rootView, ivBack,
          rvPermissionManager);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
