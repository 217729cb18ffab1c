/*
 * Binds the activity_st_notice_guide layout: a close image, a content label, an open-settings
 * label and an allow label under a ConstraintLayout root. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the four ids in order, and construction happens only once
 * all four are found. A missing id stops the lookup and is reported by resource name in the thrown
 * exception.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityStNoticeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView openSettingsButton;

  @NonNull
  public final TextView allowText;

  public ActivityStNoticeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView contentText, @NonNull TextView openSettingsButton, @NonNull TextView allowText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.openSettingsButton = openSettingsButton;
    this.allowText = allowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added to parent only on the branch below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_st_notice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStNoticeGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is close_button, content_text, open_settings_button, allow_text; only the
      // first absent id is reported.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.open_settings_button;
      // The same id name as in the no-network layout; it resolves within this rootView only, so
      // the two bindings never share a view.
      TextView openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      id = R.id.allow_text;
      TextView allowText = ViewBindings.findChildViewById(rootView, id);
      if (allowText == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast.
      return new ActivityStNoticeGuideBinding((ConstraintLayout) rootView, closeButton, contentText, openSettingsButton, allowText);
    }
    // If close_button and content_text are found but open_settings_button is not, id is
    // R.id.open_settings_button and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
