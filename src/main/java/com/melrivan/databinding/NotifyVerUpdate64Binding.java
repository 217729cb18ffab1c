/*
 * Binds the notify_ver_update_64 layout to a holder of its LinearLayout root. bind checks for an
 * ll_icon child and then a tv_title child, casting the root between the two checks. If a child is
 * missing, bind throws a NullPointerException naming it. Both inflate overloads end in bind.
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

public final class NotifyVerUpdate64Binding implements ViewBinding {
  /**
   * Only the root is stored; ll_icon and tv_title are looked up just to validate the layout.
   */
  @NonNull
  public final LinearLayout rootView;

  public NotifyVerUpdate64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyVerUpdate64Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyVerUpdate64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here; whether the root is added to it is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.notify_ver_update_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyVerUpdate64Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.ll_icon;
      // ll_icon is assigned to a LinearLayout variable, so a view with that id of another type
      // throws ClassCastException rather than being reported as missing.
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // The cast follows the ll_icon check, so a missing ll_icon is reported before the root's
      // type is tested.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyVerUpdate64Binding(root);
    }
    // For a missing tv_title, id is R.id.tv_title and the message ends with a name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
