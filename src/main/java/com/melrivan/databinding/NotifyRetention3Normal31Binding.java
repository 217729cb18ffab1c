/*
 * Binds the notify_retention3_normal_31 layout by checking, in order, that iv_icon, tv_confirm and
 * tv_type_name sit under a LinearLayout root. inflate builds the tree from the layout and passes
 * it to bind, and the resulting object carries only the root, which getRoot returns.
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

public final class NotifyRetention3Normal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyRetention3Normal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyRetention3Normal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRetention3Normal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attachToRoot false keeps parent-based layout params while
    // leaving the attaching to the branch below.
    View root = inflater.inflate(R.layout.notify_retention3_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRetention3Normal31Binding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return, and since id is set just before each
    // lookup, it identifies which of the three views was absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      LinearLayout rootViewNotifyRetention3Normal31 = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyRetention3Normal31Binding(rootViewNotifyRetention3Normal31);
    }
    // This line runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
