/*
 * Binds the notify_news_retention_64 layout, keeping only its LinearLayout root in the binding.
 * The inflate overloads create the tree and call bind, which requires a tv_type_name child and
 * throws, naming that id, when it is absent.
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

public final class NotifyNewsRetention64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyNewsRetention64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyNewsRetention64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsRetention64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it picks up layout params from
    // parent; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.notify_news_retention_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNewsRetention64Binding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before tv_type_name is checked.
    LinearLayout rootView_ = (LinearLayout) rootView;

    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_type_name);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_type_name);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    return new NotifyNewsRetention64Binding(rootView_);
  }
}
