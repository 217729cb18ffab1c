/*
 * Binds the home function2 layout, whose root is a LinearLayout, and keeps only that root. Each
 * inflate path passes the new tree to bind, which confirms that five LinearLayout children exist
 * and then drops them. A missing child stops construction with a NullPointerException that names
 * its resource, so holding an instance means all five were found when bind ran.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutHomeFunction2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root because none of the checked children are exposed as fields.
   */
  public LayoutHomeFunction2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFunction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFunction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams match its type. Attaching happens afterwards
    // through addView, and only when the flag is set; a true flag with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.layout_home_function2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFunction2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // ll_heart_rate is checked first, so if several children are absent, it is reported ahead of
      // the others.
      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_meditation;
      LinearLayout llMeditation = ViewBindings.findChildViewById(rootView, id);
      if (llMeditation == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_story;
      LinearLayout llStory = ViewBindings.findChildViewById(rootView, id);
      if (llStory == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutHomeFunction2Binding((LinearLayout) rootView);
    }
    // id still names the lookup that broke out. For example, a layout without ll_story reports
    // R.id.ll_story's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
