/*
 * Connects the report label layout to code. inflate builds R.layout.layout_report_label, and bind
 * requires two AppCompatTextView children before wrapping the root LinearLayoutCompat. The stored
 * fields do not share their ids' names: minText holds the view with id tvEnd, and maxText holds
 * the view with id tvStart. A missing view ends in a NullPointerException naming its resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutReportLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView minText;

  @NonNull
  public final AppCompatTextView maxText;

  public LayoutReportLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView minText, @NonNull AppCompatTextView maxText) {
    this.rootView = rootView;
    this.minText = minText;
    this.maxText = maxText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_report_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with id tvEnd is stored as minText.
      id = R.id.tvEnd;
      AppCompatTextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      // The view with id tvStart is stored as maxText.
      id = R.id.tvStart;
      AppCompatTextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      return new LayoutReportLabelBinding((LinearLayoutCompat) rootView, minText, maxText);
    }
    // Reached only by a break. getResourceName turns the last assigned id into its full resource
    // name, which ends the exception message.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
