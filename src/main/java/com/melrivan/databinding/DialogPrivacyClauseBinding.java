/*
 * Wraps the privacy clause dialog layout so callers get typed references to its root and three
 * text views instead of looking them up by id. Either inflate overload builds the view tree and
 * hands it to bind. bind checks that six children exist, keeps four of them and throws with the
 * name of the first one missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Binding class for the privacy clause dialog.
 */

public final class DialogPrivacyClauseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView okText;

  /**
   * bind passes the views found under tv_cancel, tv_content and tv_ok in this order, and all three
   * share one type, so swapping two arguments still compiles but binds the wrong view.
   */
  public DialogPrivacyClauseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView okText) {
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters that suit it, and the
   * view is then added by hand; passing true for attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static DialogPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyClauseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // throw below names the first missing view; if iv_icon and ll_btn are found but tv_cancel is
    // not, the message ends with the resource name of tv_cancel and later lookups never run.
    missingId: {
      // iv_icon, ll_btn and tv_title are not kept in fields, but the layout must still contain
      // them or bind throws.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogPrivacyClauseBinding((ConstraintLayout) rootView, cancelText, contentText,
          okText);
    }
    // This is reached only through a break, and the exception message is the decoded text followed
    // by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
