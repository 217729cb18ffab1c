/*
 * Wraps the notify_water_normal layout in a holder around its LinearLayout root. Both inflate
 * overloads send the new tree to bind, which requires a tv_title descendant of the root and throws
 * a NullPointerException naming that id when it is missing.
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

public final class NotifyWaterNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyWaterNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWaterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without layout params built
    // from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWaterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_water_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWaterNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyWaterNormalBinding(llContent);
    }
    // id can only be R.id.tv_title here, since that check is the sole break; getResourceName
    // renders it as a package:id/tv_title string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
