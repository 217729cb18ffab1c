/*
 * Binds the notify_news_normal layout to typed references for its LinearLayout root and six child
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child id in a fixed order. If all are found, it returns a binding holding them; otherwise it
 * throws, naming the first id that was missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyNewsNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.fl_image, so the field name differs from the id.
   */
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvTitle;

  public NotifyNewsNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageFrame, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull ImageView ivMedia, @NonNull LinearLayout llIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivMedia = ivMedia;
    this.llIcon = llIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyNewsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.notify_news_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNewsNormalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a failed lookup it still names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.fl_image;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if those five views exist.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyNewsNormalBinding(rootView_, imageFrame, ivClose, ivImage,
          ivMedia, llIcon, tvTitle);
    }
    // For example, if iv_image is absent, id still holds R.id.iv_image here and the message ends
    // with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
