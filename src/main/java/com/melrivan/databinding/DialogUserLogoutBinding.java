/*
 * Binds the views of the dialog_user_logout layout: an avatar image and four text views. inflate
 * builds the view tree and hands its root to bind. bind finds the five children in a fixed order,
 * stores every one of them together with the root, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class DialogUserLogoutBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final BoldTextView cancelText;

  @NonNull
  public final BoldTextView logoutText;

  @NonNull
  public final BoldTextView nameText;

  /**
   * Stores the references as given; bind supplies views from a single tree.
   */
  public DialogUserLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatTextView accountText,
      @NonNull BoldTextView cancelText, @NonNull BoldTextView logoutText,
      @NonNull BoldTextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.accountText = accountText;
    this.cancelText = cancelText;
    this.logoutText = logoutText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than the parent; a
    // given parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_user_logout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps to the throw below, skipping the return, with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.iv_avatar;
      // The lookup result is cast on assignment, so a view that is not a ShapeableImageView at
      // iv_avatar throws ClassCastException.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      BoldTextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogUserLogoutBinding((ConstraintLayout) rootView, avatarImage, accountText,
          cancelText, logoutText, nameText);
    }
    // The message ends with the resource name of the failed id, such as the one for tv_name.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
