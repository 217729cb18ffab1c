/*
 * Binds the notify_ver_update_normal layout to a holder exposing its LinearLayout root and the
 * iv_close image. inflate builds the tree and passes it to bind, which looks up four ids in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. When all four are present it casts the root and returns the holder.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyVerUpdateNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the iv_close lookup in bind, so callers can reach the close icon without another
   * findViewById.
   */
  @NonNull
  public final ImageView ivClose;

  public NotifyVerUpdateNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyVerUpdateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyVerUpdateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_ver_update_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyVerUpdateNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run iv_close, ll_icon, tv_logo_name, tv_title, and id is overwritten before each
      // one. So if iv_close and ll_icon are found but tv_logo_name is not, the message ends with
      // the id/tv_logo_name resource name.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyVerUpdateNormalBinding(llContent, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
