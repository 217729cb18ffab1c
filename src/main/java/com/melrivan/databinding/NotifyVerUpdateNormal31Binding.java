/*
 * Binds the notify_ver_update_normal_31 layout, rooted in a LinearLayout, to a small holder class.
 * inflate creates the view tree and hands it to bind, which requires a tv_title descendant and
 * otherwise throws a NullPointerException naming that id.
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

public final class NotifyVerUpdateNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyVerUpdateNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyVerUpdateNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has no ViewGroup to build layout params from, so the root
    // comes back detached and without layout params taken from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyVerUpdateNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_ver_update_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyVerUpdateNormal31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a LinearLayout; a different root type ends in ClassCastException
      // rather than in the missing-id error below.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyVerUpdateNormal31Binding(llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
