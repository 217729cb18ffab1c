/*
 * Holds the views of a dialog whose FrameLayout root exposes a close image, a container layout and
 * a bold text view. bind requires six child ids to resolve, in a fixed order, but passes only
 * three of them to the constructor; the others are checked for presence and then dropped.
 * Inflation goes through the same bind, so a layout lacking any of the six fails with an exception
 * naming the first one absent.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogAnswerOpenHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView adCloseImage;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final BoldTextView answerTipText;

  public DialogAnswerOpenHintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adCloseImage, @NonNull LinearLayoutCompat adLayout,
      @NonNull BoldTextView answerTipText) {
    this.rootView = rootView;
    this.adCloseImage = adCloseImage;
    this.adLayout = adLayout;
    this.answerTipText = answerTipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerOpenHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_ad is checked first, so when it and later views are absent the error names iv_ad; its
      // reference is not kept afterwards.
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView adCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (adCloseImage == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // tv_ad_tip, and tv_ok after it, are found only to confirm they exist; callers that need
      // them must look them up from getRoot themselves.
      id = R.id.tv_ad_tip;
      BoldTextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      id = R.id.tv_answer_tip;
      BoldTextView answerTipText = ViewBindings.findChildViewById(rootView, id);
      if (answerTipText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogAnswerOpenHintBinding((FrameLayout) rootView, adCloseImage, adLayout,
          answerTipText);
    }
    // This point is reached only by a break, so id holds the last id assigned before the failing
    // lookup, e.g. tv_answer_tip when the four earlier views exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogAnswerOpenHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_answer_open_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
