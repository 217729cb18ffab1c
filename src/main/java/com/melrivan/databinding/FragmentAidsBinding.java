/*
 * Exposes views of the fragment_aids layout, whose root must be a CoordinatorLayout, as final
 * fields. Both inflate overloads funnel into bind. bind resolves seven child ids in order and
 * stops at the first absent one, throwing a NullPointerException that names it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.fragment.home.view.PlayControlView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAidsBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout myMusicLayout;

  @NonNull
  public final LinearLayout sleepLayout;

  /**
   * Taken from R.id.top_bar. bottomSleepControl comes from view_bottom_sleep and viewPager from
   * vp.
   */
  @NonNull
  public final MagicIndicator topIndicator;

  @NonNull
  public final PlayControlView bottomSleepControl;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentAidsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppCompatImageView backIcon, @NonNull LinearLayout myMusicLayout,
      @NonNull LinearLayout sleepLayout, @NonNull MagicIndicator topIndicator,
      @NonNull PlayControlView bottomSleepControl, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.myMusicLayout = myMusicLayout;
    this.sleepLayout = sleepLayout;
    this.topIndicator = topIndicator;
    this.bottomSleepControl = bottomSleepControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, so the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left at its own id. For example, a layout lacking ll_sleep
    // passes iv_back and ll_my_music, then reports ll_sleep.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_my_music;
      LinearLayout myMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMusicLayout == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      // R.id.space must be present for binding to succeed even though the Space is not stored.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.view_bottom_sleep;
      PlayControlView bottomSleepControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSleepControl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a root of the wrong type gives a
      // ClassCastException instead of the missing-view error.
      return new FragmentAidsBinding((CoordinatorLayout) rootView, backIcon, myMusicLayout,
          sleepLayout, topIndicator, bottomSleepControl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
