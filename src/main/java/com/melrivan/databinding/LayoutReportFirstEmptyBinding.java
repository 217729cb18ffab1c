/*
 * Connects the first-time empty report layout to code. inflate builds
 * R.layout.layout_report_first_empty and passes the root to bind. bind casts the root to
 * LinearLayout, then requires the musicPlaceholderSpace Space and the tvStart TextView, storing
 * both. The first missing view ends in a NullPointerException whose message ends with its resource
 * name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutReportFirstEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space musicPlaceholderSpace;

  @NonNull
  public final TextView tvStart;

  public LayoutReportFirstEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Space musicPlaceholderSpace, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.musicPlaceholderSpace = musicPlaceholderSpace;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportFirstEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportFirstEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens after inflation and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_report_first_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportFirstEmptyBinding bind(@NonNull View rootView) {
    LinearLayout layout = (LinearLayout) rootView;
    int id;
    // Checks musicPlaceholderSpace before tvStart. If both are absent, the error names
    // musicPlaceholderSpace, because the break happens at the first null.
    missingId: {
      id = R.id.musicPlaceholderSpace;
      Space musicPlaceholderSpace = ViewBindings.findChildViewById(rootView, id);
      if (musicPlaceholderSpace == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Both children have passed their null checks here, so the constructor never receives null
      // views from bind.
      return new LayoutReportFirstEmptyBinding(layout, musicPlaceholderSpace,
          tvStart);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
