/*
 * Wraps the notify_goingtobed_head layout in a binding that keeps only its RelativeLayout root.
 * Both inflate overloads end in bind, which checks four child ids in a fixed order. If one is
 * absent, bind throws and names the first missing id, and no binding is built.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyGoingtobedHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotifyGoingtobedHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyGoingtobedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyGoingtobedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the flag below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_goingtobed_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyGoingtobedHeadBinding bind(@NonNull View rootView) {
    // Each failed check leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast runs after iv_bg and iv_icon are found. A root that is not a RelativeLayout
      // therefore throws ClassCastException before tv_ok is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyGoingtobedHeadBinding(rootLayout);
    }
    // If iv_bg is found but iv_icon is not, id holds R.id.iv_icon, and that resource name ends the
    // message. The cast above is never reached in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
