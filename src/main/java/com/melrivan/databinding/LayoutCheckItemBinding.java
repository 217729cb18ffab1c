/*
 * Gives typed access to a check-item row: a switch, a content text and a bold title inside a
 * ConstraintLayout root. inflate builds the row from its layout and calls bind. bind requires all
 * three children and otherwise throws, naming the first one missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutCheckItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchView, @NonNull TextView tvContent,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; the false flag keeps the returned view as
    // the row root so bind receives the right view.
    View root = inflater.inflate(R.layout.layout_check_item, parent, false);
    // attachToParent set with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run switch_view, tv_content, tv_title. On the first null, id still holds that view's
    // id; for example, a missing title leaves R.id.tv_title.
    missingId: {
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and all three found children are stored in the
      // binding.
      return new LayoutCheckItemBinding((ConstraintLayout) rootView, switchView, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the resource name of the id that failed.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
