/*
 * Binds the noise layout, a LinearLayout root holding a MagicIndicator tab strip and a ViewPager2.
 * inflate builds the tree and passes the root to bind. bind finds topBar and then vpNoise, and
 * builds the holder only when both exist; otherwise it throws with the missing id's name.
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
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNoiseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator topIndicator;

  @NonNull
  public final ViewPager2 noisePager;

  public FragmentNoiseBinding(@NonNull LinearLayout rootLayout,
      @NonNull MagicIndicator topIndicator, @NonNull ViewPager2 noisePager) {
    this.rootLayout = rootLayout;
    this.topIndicator = topIndicator;
    this.noisePager = noisePager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back, and attaching, when
    // asked for, is done explicitly next.
    View root = inflater.inflate(R.layout.fragment_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // The labeled block gives each failed lookup a single exit to the error path. If vpNoise is
    // absent, id equals R.id.vpNoise when control leaves here.
    missingId: {
      id = R.id.topBar;
      MagicIndicator topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.vpNoise;
      ViewPager2 noisePager = ViewBindings.findChildViewById(rootView, id);
      if (noisePager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups, so a different root type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentNoiseBinding((LinearLayout) rootView, topIndicator, noisePager);
    }
    // Converts the failing int id into a package:type/entry string so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
