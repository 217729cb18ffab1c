/*
 * Binds the fragment_main_pages layout: a LinearLayout root holding a MagicIndicator under top_bar
 * and a ViewPager2 under vp. inflate builds the tree and passes its root to bind. bind finds both
 * children in that order and stores them with the root in final fields.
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

public final class FragmentMainPagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final ViewPager2 vp;

  public FragmentMainPagesBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMainPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, goes through addView, so bind
    // receives the same root either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPagesBinding bind(@NonNull View rootView) {
    // On the first missing view, throws with that view's resource name.
    int id;
    missingId: {
      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentMainPagesBinding((LinearLayout) rootView, topBar, vp);
    }
    // id still holds the lookup that failed, for example R.id.vp when top_bar was found but vp was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
