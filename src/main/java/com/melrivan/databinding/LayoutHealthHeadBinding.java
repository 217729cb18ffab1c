/*
 * Exposes the view_indicator MagicIndicator and the view_pager ViewPager2 of layout_health_head,
 * under a ConstraintLayout root. inflate produces the tree and bind fills the two fields. The
 * binding only holds references and does nothing to link the indicator to the pager.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutHealthHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public LayoutHealthHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator viewIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_health_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // view_indicator is checked before view_pager, so when both are absent the error names
      // view_indicator.
      id = R.id.view_indicator;
      MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutHealthHeadBinding((ConstraintLayout) rootView, viewIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
