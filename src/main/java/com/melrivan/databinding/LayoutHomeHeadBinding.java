/*
 * Binds the home header layout, whose root is a ConstraintLayout, and keeps only that root. bind
 * checks three direct children in turn. It then checks four included sections, running each
 * section's own binding's bind on it right after finding it. Those nested results are discarded,
 * so the calls serve only to check the included layouts. A missing child at this level raises a
 * NullPointerException that names its resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.view.MainTopView;
import com.melrivan.ui.widget.HealthStyleCard;

public final class LayoutHomeHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; no checked child or nested binding is kept.
   */
  public LayoutHomeHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for LayoutParams only. The root is attached by the explicit addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The first three lookups check typed views directly: a MainTopView, a TextView and a
      // HealthStyleCard.
      id = R.id.layout_main_top;
      MainTopView layoutMainTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTop == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.view_health_style;
      HealthStyleCard viewHealthStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthStyle == null) {
        break missingId;
      }

      id = R.id.view_heart;
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      // The nested bind checks the included heart rate section's own children. Whatever it throws
      // propagates out of this method before the remaining lookups run.
      ItemHomeHeartRateBinding.bind(viewHeart);

      id = R.id.view_pressure;
      View viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }
      // This runs only after the heart section passed, so a failure here means the first two
      // sections were found.
      ItemHomePressureBinding.bind(viewPressure);

      id = R.id.view_sugar;
      View viewSugar = ViewBindings.findChildViewById(rootView, id);
      if (viewSugar == null) {
        break missingId;
      }
      ItemHomeSugarBinding.bind(viewSugar);

      id = R.id.view_take_remind;
      View viewTakeRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewTakeRemind == null) {
        break missingId;
      }
      // LayoutTakeRemind2Binding is the last nested check; once it passes, every required child is
      // present.
      LayoutTakeRemind2Binding.bind(viewTakeRemind);

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutHomeHeadBinding((ConstraintLayout) rootView);
    }
    // This name covers only lookups made at this level. Failures inside the nested bind calls
    // never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
