/*
 * Wraps a row layout whose root is a LinearLayout and exposes only that root. inflate builds the
 * view tree and hands its root to bind, which requires the tvQaContent child to be present before
 * it creates the wrapper.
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

public final class ItemAiDoctorQaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemAiDoctorQaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDoctorQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiDoctorQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row rather than the parent, while a non-null
    // parent still supplies layout params. addView then attaches the row only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_doctor_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDoctorQaBinding bind(@NonNull View rootView) {
    // The cast comes before the child lookup, so a root of another type fails with
    // ClassCastException before tvQaContent is checked.
    LinearLayout layout = (LinearLayout) rootView;
    int id = R.id.tvQaContent;
    AppCompatTextView tvQaContent = ViewBindings.findChildViewById(rootView, id);
    if (tvQaContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    return new ItemAiDoctorQaBinding(layout);
  }
}
