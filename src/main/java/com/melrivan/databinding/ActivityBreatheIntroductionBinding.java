/*
 * Binds the breathe introduction layout's toolbar, back and close images, and RecyclerView to
 * fields. bind checks toolbar, iv_back, iv_close and rv_breathe in that order. It returns a
 * binding only when all four are present; otherwise it throws a NullPointerException carrying the
 * first missing id's resource name. Both inflate overloads end in bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityBreatheIntroductionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id under the root, whereas rootView is the view handed to bind; both have the
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBreathe;

  public ActivityBreatheIntroductionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull RecyclerView rvBreathe) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rvBreathe = rvBreathe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here and addView attaches afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_breathe_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The lookup result is cast to ConstraintLayout on assignment, so a toolbar id on another
      // view class throws ClassCastException.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_breathe;
      RecyclerView rvBreathe = ViewBindings.findChildViewById(rootView, id);
      if (rvBreathe == null) {
        break missingId;
      }

      // The rootView cast happens only after all four lookups succeed.
      return new ActivityBreatheIntroductionBinding((ConstraintLayout) rootView, toolbar, ivBack, ivClose, rvBreathe);
    }
    // Example: if iv_close is missing, id is R.id.iv_close, rv_breathe is never checked, and that
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
