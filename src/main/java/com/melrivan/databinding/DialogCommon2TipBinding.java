/*
 * Exposes four TextViews of a dialog built on a ConstraintLayout root: close, content, ok and
 * title. bind walks five ids in order, starting with a nested ConstraintLayout that must exist but
 * is not stored, and returns a holder only when every lookup succeeds. Otherwise the labeled block
 * is left early, and the NullPointerException carries the resource name of the id that failed.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogCommon2TipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor stores references as given without checking them; bind is the path that
   * guarantees none of them is null.
   */
  public DialogCommon2TipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeText,
      @NonNull TextView contentText, @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.contentText = contentText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon2TipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_content is required first, so a layout missing it and all the text views reports
      // cl_content; the reference is discarded once found.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The four text views go to the constructor in the order they were looked up, which matches
      // its parameter order of close, content, ok and title.
      return new DialogCommon2TipBinding((ConstraintLayout) rootView, closeText, contentText, okText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogCommon2TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon2TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common2_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
