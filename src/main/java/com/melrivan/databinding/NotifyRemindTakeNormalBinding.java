/*
 * Wraps an inflated notify_remind_take_normal layout, exposing its count text (tv_count) and close
 * button (iv_close). The inflate overloads produce the view tree and hand it to bind. bind checks
 * those two ids in order and throws with the name of the first one absent.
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
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class NotifyRemindTakeNormalBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView closeButton;

  /**
   * Stores the references without checks; only instances from bind are sure to hold both views.
   */
  public NotifyRemindTakeNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView countText, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.countText = countText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_remind_take_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_count is checked before iv_close, so when both are missing tv_count is the one
      // reported.
      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NotifyRemindTakeNormalBinding((LinearLayout) rootView, countText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by the name of the missing resource.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
