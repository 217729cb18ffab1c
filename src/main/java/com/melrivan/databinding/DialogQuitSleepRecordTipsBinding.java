/*
 * Wraps the dialog layout for quitting a sleep record and exposes its root, close icon, shimmer
 * container, save row and give-up label as typed fields. Both inflate overloads end in bind, which
 * looks up five children in a fixed order and fails on the first one absent.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.baseres.widget.BoldTextView;

/**
 * Binding class for the quit sleep-record tips dialog.
 */

public final class DialogQuitSleepRecordTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ShimmerFrameLayout continueLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final BoldTextView giveUpText;

  /**
   * bind supplies the views found under iv_close, ll_continue, ll_save and tv_giveup in this
   * order; the parameter types must match those the layout declares.
   */
  public DialogQuitSleepRecordTipsBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView closeIcon, @NonNull ShimmerFrameLayout continueLayout,
      @NonNull LinearLayout saveLayout, @NonNull BoldTextView giveUpText) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.continueLayout = continueLayout;
    this.saveLayout = saveLayout;
    this.giveUpText = giveUpText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogQuitSleepRecordTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the root is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static DialogQuitSleepRecordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quit_sleep_record_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitSleepRecordTipsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child ends the block early with id left on that child's id; if ll_continue is
    // absent, iv_close has already been found and the exception names ll_continue.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      ShimmerFrameLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // tv_cancel must exist and be a BoldTextView for binding to succeed, though no field keeps
      // it.
      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_giveup;
      BoldTextView tvGiveup = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveup == null) {
        break missingId;
      }

      // The root of the layout has to be a LinearLayout, or this cast throws.
      return new DialogQuitSleepRecordTipsBinding((LinearLayout) rootView, ivClose, llContinue,
          llSave, tvGiveup);
    }
    // The message joins the decoded text with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
