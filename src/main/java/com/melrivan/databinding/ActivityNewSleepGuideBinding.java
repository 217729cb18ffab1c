/*
 * Binds the activity_new_sleep_guide layout: a ViewPager2, an indicator row with three indicator
 * views, a next button and an included ad placeholder, all under a ConstraintLayout root. The
 * inflate overloads build the view tree and delegate to bind. bind resolves the children in a
 * fixed order and wraps the included placeholder in its own nested binding. A missing id aborts
 * with an exception naming that id, so a binding is only ever built with all eight references
 * present.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutNative1PlaceholderBinding;
import strings.StringDecoder;

public final class ActivityNewSleepGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final View indicatorFirst;

  @NonNull
  public final View indicatorSecond;

  @NonNull
  public final View indicatorThird;

  @NonNull
  public final TextView nextButton;

  /**
   * Nested binding for the included placeholder, built by bind from the view with id ad_layout
   * rather than looked up as a single widget.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adLayout;

  public ActivityNewSleepGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull LinearLayout indicatorLayout, @NonNull View indicatorFirst, @NonNull View indicatorSecond, @NonNull View indicatorThird, @NonNull TextView nextButton, @NonNull LayoutNative1PlaceholderBinding adLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicatorLayout = indicatorLayout;
    this.indicatorFirst = indicatorFirst;
    this.indicatorSecond = indicatorSecond;
    this.indicatorThird = indicatorThird;
    this.nextButton = nextButton;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSleepGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSleepGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach the view; attachment
    // happens only on the branch below.
    View root = inflater.inflate(R.layout.activity_new_sleep_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSleepGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the earliest in this
      // sequence is reported.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator_first;
      View indicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFirst == null) {
        break missingId;
      }

      id = R.id.indicator_second;
      View indicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSecond == null) {
        break missingId;
      }

      id = R.id.indicator_third;
      View indicatorThird = ViewBindings.findChildViewById(rootView, id);
      if (indicatorThird == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      // Fetched as a plain View because it is the root of an included layout whose own children
      // are bound by the nested bind call below.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Whatever LayoutNative1PlaceholderBinding.bind throws for the included layout is not caught
      // here and leaves this method unchanged.
      LayoutNative1PlaceholderBinding binding_adLayout = LayoutNative1PlaceholderBinding.bind(adLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityNewSleepGuideBinding((ConstraintLayout) rootView, viewPager, indicatorLayout, indicatorFirst, indicatorSecond, indicatorThird, nextButton, binding_adLayout);
    }
    // With view_pager and indicator_layout found but indicator_first absent, id is
    // R.id.indicator_first, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
