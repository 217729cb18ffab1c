/*
 * Binds the notify_take_retention_head layout to a holder of its LinearLayout root. The inflate
 * overloads build the tree, optionally add it to a parent, and pass it to bind. bind accepts the
 * tree only when a tv_type_name child is present, and otherwise throws a NullPointerException
 * naming that id.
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

public final class NotifyTakeRetentionHeadBinding implements ViewBinding {
  /**
   * Only the root is stored; the child found in bind is used just as a presence check.
   */
  @NonNull
  public final LinearLayout rootView;

  public NotifyTakeRetentionHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyTakeRetentionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML have no container to resolve
    // against and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyTakeRetentionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_take_retention_head, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyTakeRetentionHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The cast precedes the lookup, so a non-LinearLayout root throws ClassCastException whether
      // or not tv_type_name exists.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyTakeRetentionHeadBinding(root);
    }
    // Only the tv_type_name check breaks out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
