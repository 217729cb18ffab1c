/*
 * Binds the layout_noise_assembly_view tree. inflate creates it and calls bind, which requires the
 * tv_more and tv_title text views and the view_pager pager under the root, checked in that order.
 * Only the root, the tv_more view and the pager are kept in fields; tv_title must exist but is not
 * stored. If a child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutNoiseAssemblyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView moreText;

  @NonNull
  public final ViewPager viewPager;

  public LayoutNoiseAssemblyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView moreText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoiseAssemblyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoiseAssemblyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_noise_assembly_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoiseAssemblyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_more;
      BoldTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutNoiseAssemblyViewBinding((ConstraintLayout) rootView, moreText, viewPager);
    }
    String missingId2;
    // getResourceName turns the id left at the break into its full package:type/entry name. For
    // example, with tv_more present and tv_title missing, id holds R.id.tv_title and the message
    // ends in id/tv_title.
    missingId2 = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId2);
  }
}
