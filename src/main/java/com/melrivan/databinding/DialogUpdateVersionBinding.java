/*
 * Binds the views of the dialog_update_version layout. inflate creates the view tree and passes
 * its root to bind, which requires seven child ids in a fixed order. bind keeps five of those
 * views as fields, plus the root, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView closeText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Declared as a plain TextView, unlike the BoldTextView fields around it, so tv_ok may be any
   * TextView.
   */
  @NonNull
  public final TextView okText;

  @NonNull
  public final BoldTextView versionText;

  /**
   * Typed as View, so any view class placed at v_space satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView closeText, @NonNull AppCompatTextView contentText,
      @NonNull TextView okText, @NonNull BoldTextView versionText, @NonNull View spaceView) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.contentText = contentText;
    this.okText = okText;
    this.versionText = versionText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    // When attachToParent is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips the return and reaches the throw, with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.sl_content;
      // The scroll container and the tv_title view are required like the rest, though no field
      // stores them.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // The assignment casts to BoldTextView, so a plain TextView at tv_close throws
      // ClassCastException.
      BoldTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_version;
      BoldTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.v_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, closeText, contentText,
          okText, versionText, spaceView);
    }
    // Reports a missing view by appending the resource name of the last id tried, for example the
    // one for v_space.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
