/*
 * Binds activity_sleep_my_record, rooted in a LinearLayoutCompat, to a holder for a MagicIndicator
 * and a ViewPager2. The inflate overloads create the tree and defer to bind. bind looks up topBar
 * and then vp, and throws a NullPointerException ending in the resource name of the first one
 * missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySleepMyRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final ViewPager2 vp;

  public ActivitySleepMyRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator topBar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params suited to that
    // parent without adding it to the parent at this point. The optional addView below attaches it
    // once.
    View root = inflater.inflate(R.layout.activity_sleep_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepMyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // topBar is checked first, so if both children are missing the message names topBar, for
      // example package:id/topBar.
      id = R.id.topBar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Both children were found. The cast requires the layout root to be a LinearLayoutCompat;
      // any other root element causes a ClassCastException here.
      return new ActivitySleepMyRecordBinding((LinearLayoutCompat) rootView, topBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
