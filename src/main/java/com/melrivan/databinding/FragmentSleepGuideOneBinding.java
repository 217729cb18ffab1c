/*
 * Holds typed references to the views of the fragment_sleep_guide_one layout: the root
 * ConstraintLayout, a Button and two plain Views. inflate inflates the layout without attaching
 * and calls bind. bind finds bt_next, v_cover_bg_1 and v_cover_bg_2 in that order and throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class FragmentSleepGuideOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final View vCoverBg1;

  @NonNull
  public final View vCoverBg2;

  public FragmentSleepGuideOneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull View vCoverBg1, @NonNull View vCoverBg2) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.vCoverBg1 = vCoverBg1;
    this.vCoverBg2 = vCoverBg2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the root is
    // added to parent below, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_sleep_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepGuideOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }
      // Casting here means a root that is not a ConstraintLayout fails with ClassCastException as
      // soon as bt_next is found, before the other two lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.v_cover_bg_1;
      View vCoverBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBg1 == null) {
        break missingId;
      }

      id = R.id.v_cover_bg_2;
      View vCoverBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBg2 == null) {
        break missingId;
      }

      return new FragmentSleepGuideOneBinding(root, btNext, vCoverBg1, vCoverBg2);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
