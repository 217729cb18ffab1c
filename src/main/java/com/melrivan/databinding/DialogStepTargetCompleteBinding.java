/*
 * Binds the views of the dialog_step_target_complete layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up fifteen child ids in a fixed order and builds the instance from the root
 * plus nine of them. It stops at the first id that is absent and throws a NullPointerException
 * carrying that id's resource name, so a layout edit that drops or renames any checked id fails
 * here instead of later.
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
import com.melrivan.ui.widget.StepArcProgressBar;

public final class DialogStepTargetCompleteBinding implements ViewBinding {
  /**
   * Holds the inflated view itself, which bind casts, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final StepArcProgressBar progressBar;

  @NonNull
  public final AppCompatTextView kcalText;

  @NonNull
  public final AppCompatTextView kcalUnitText;

  @NonNull
  public final AppCompatTextView kmText;

  @NonNull
  public final AppCompatTextView kmUnitText;

  @NonNull
  public final AppCompatTextView notNowText;

  @NonNull
  public final AppCompatTextView shareText;

  /**
   * Only assigns the references; bind is the usual caller, and it passes views already found in
   * one tree.
   */
  public DialogStepTargetCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView closeIcon,
      @NonNull StepArcProgressBar progressBar, @NonNull AppCompatTextView kcalText,
      @NonNull AppCompatTextView kcalUnitText, @NonNull AppCompatTextView kmText,
      @NonNull AppCompatTextView kmUnitText, @NonNull AppCompatTextView notNowText,
      @NonNull AppCompatTextView shareText) {
    this.rootView = rootView;
    this.content = content;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.kcalText = kcalText;
    this.kcalUnitText = kcalUnitText;
    this.kmText = kmText;
    this.kmUnitText = kmUnitText;
    this.notNowText = notNowText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a given parent supply layout params, and makes the inflater
    // return the layout's own root rather than the parent, which bind needs; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_step_target_complete, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepTargetCompleteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it still knows which lookup failed.
    int id;
    // Each break leaves this block and skips the return, so every lookup below names a required
    // view, checked in this order.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The logo, QR code, success icon, both LinearLayouts and the success title are checked like
      // the bound views, so removing any of them from the layout also makes bind throw.
      AppCompatImageView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.ll_kcal;
      LinearLayout kcal = ViewBindings.findChildViewById(rootView, id);
      if (kcal == null) {
        break missingId;
      }

      id = R.id.ll_km;
      LinearLayout km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.pro_step;
      // The assignment casts the returned view, so a view of another class at pro_step throws
      // ClassCastException instead of reaching the null check.
      StepArcProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      AppCompatTextView kcalUnitText = ViewBindings.findChildViewById(rootView, id);
      if (kcalUnitText == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      AppCompatTextView kmUnitText = ViewBindings.findChildViewById(rootView, id);
      if (kmUnitText == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      AppCompatTextView notNowText = ViewBindings.findChildViewById(rootView, id);
      if (notNowText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // No check precedes this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogStepTargetCompleteBinding((ConstraintLayout) rootView, content, closeIcon,
          progressBar, kcalText, kcalUnitText, kmText, kmUnitText, notNowText, shareText);
    }
    // Appends the full resource name of the last id tried; for example, if iv_qrcode was not
    // found, id still holds R.id.iv_qrcode and its name ends the message.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
