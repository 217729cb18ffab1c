/*
 * Turns one layout resource into a typed holder of its ConstraintLayout root, a constraint Group,
 * a RecyclerView and a BoldTextView. Both inflate overloads end in bind, which checks four
 * children in a fixed order and keeps three of them; iv_empty must exist but is not stored. A
 * missing child aborts binding with a NullPointerException that names it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityReadNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references rather
   * than to a container.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvView;

  public ActivityReadNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView tvView) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.recyclerView = recyclerView;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The manual addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadNewsBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing one is reported by resource name.
    int id;
    // Order matters for the message. If both group_empty and tv_view are missing, id is
    // group_empty at the break, so only that one is reported.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      // Required to exist even though the constructor below has no parameter for it.
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_view;
      BoldTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityReadNewsBinding((ConstraintLayout) rootView, groupEmpty, recyclerView,
          tvView);
    }
    // Turns the failed numeric id into its full resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
