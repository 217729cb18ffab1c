/*
 * Connects the report-empty layout to code. inflate builds R.layout.layout_report_empty and hands
 * the root to bind, which casts it to ConstraintLayout and then requires two child views,
 * v_cover_bg and v_cover_bg_1. Both are stored as plain View fields, coverBg and coverBg1, so
 * callers get no type-specific methods for them. The first missing child ends in a
 * NullPointerException naming its resource.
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

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutReportEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View coverBg;

  @NonNull
  public final View coverBg1;

  public LayoutReportEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull View coverBg,
      @NonNull View coverBg1) {
    this.rootView = rootView;
    this.coverBg = coverBg;
    this.coverBg1 = coverBg1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_report_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportEmptyBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when both children exist.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // id is updated before each search so the error message after the block names the first view
    // not found.
    missingId: {
      id = R.id.v_cover_bg;
      View coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.v_cover_bg_1;
      View coverBg1 = ViewBindings.findChildViewById(rootView, id);
      if (coverBg1 == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which keeps the @NonNull fields valid.
      return new LayoutReportEmptyBinding(layout, coverBg, coverBg1);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
