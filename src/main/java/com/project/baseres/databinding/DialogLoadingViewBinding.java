/*
 * View binding for the loading dialog layout. inflate creates the layout, and bind checks that its
 * animation view and two text views are present before wrapping the root LinearLayout. A missing
 * child is reported by resource name through a NullPointerException instead of a partial binding
 * being returned.
 */
package com.project.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.project.baseres.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLoadingViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, when requested, added to the parent afterwards, so
    // the binding always wraps the inflated layout and not the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the missing child's
    // id, which the exception then names.
    missingId: {
      id = R.id.lottie_pro;
      LottieAnimationView lottiePro = ViewBindings.findChildViewById(rootView, id);
      if (lottiePro == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      AppCompatTextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups only confirm that the children exist; the binding keeps just the root, which
      // must be a LinearLayout.
      return new DialogLoadingViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
