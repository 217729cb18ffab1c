/*
 * Binds a dialog layout whose root is a LinearLayout and whose only required child is an
 * AppCompatTextView with id tv_ok, kept as okText. The inflate overloads build the tree,
 * optionally add it to a parent, and return the result of bind, which throws with the resource
 * name of tv_ok if that view is absent.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogCameraPermissionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView okText;

  public DialogCameraPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView okText) {
    this.rootView = rootView;
    this.okText = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view at tv_ok is typed as AppCompatTextView here, so the layout must declare an
      // AppCompatTextView or a subclass at that id; a plain TextView would throw
      // ClassCastException at this assignment.
      id = R.id.tv_ok;
      AppCompatTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new DialogCameraPermissionsBinding((LinearLayout) rootView, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the LinearLayout root that it
    // casts, whichever overload is used.
    View root = inflater.inflate(R.layout.dialog_camera_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
