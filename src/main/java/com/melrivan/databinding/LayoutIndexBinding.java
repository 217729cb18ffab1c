/*
 * Gives typed access to the views of layout_index: a ConstraintLayout root, a CircleScaleView and
 * seven TextViews. Both inflate overloads end in bind, which can also be called on a tree inflated
 * elsewhere. bind looks up each child by id and builds the binding only when all of them are
 * found. Otherwise it throws a NullPointerException whose message ends with the resource name of
 * the first id it could not find.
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
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.CircleScaleView;
import strings.StringDecoder;

public final class LayoutIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned from a generic lookup, so a view under circle_scale of another class fails bind with
   * ClassCastException instead of the null check.
   */
  @NonNull
  public final CircleScaleView circleScale;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvHighPercent;

  @NonNull
  public final TextView tvHighCount;

  @NonNull
  public final TextView tvNormalPercent;

  @NonNull
  public final TextView tvNormalCount;

  @NonNull
  public final TextView tvLowPercent;

  @NonNull
  public final TextView tvLowCount;

  /**
   * Stores the references without checks; a caller using it directly instead of bind must pass
   * views from one tree so that getRoot and the fields agree.
   */
  public LayoutIndexBinding(@NonNull ConstraintLayout rootView, @NonNull CircleScaleView circleScale, @NonNull TextView tvTotal, @NonNull TextView tvHighPercent, @NonNull TextView tvHighCount, @NonNull TextView tvNormalPercent, @NonNull TextView tvNormalCount, @NonNull TextView tvLowPercent, @NonNull TextView tvLowCount) {
    this.rootView = rootView;
    this.circleScale = circleScale;
    this.tvTotal = tvTotal;
    this.tvHighPercent = tvHighPercent;
    this.tvHighCount = tvHighCount;
    this.tvNormalPercent = tvNormalPercent;
    this.tvNormalCount = tvNormalCount;
    this.tvLowPercent = tvLowPercent;
    this.tvLowCount = tvLowCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent without adding the view.
    View root = inflater.inflate(R.layout.layout_index, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids in this order: circle_scale, tv_total, then the percent and count views for
   * high, normal and low. The first null stops the search, so if tv_total and tv_low_count are
   * both absent the message names only tv_total.
   */
  @NonNull
  public static LayoutIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circle_scale;
      CircleScaleView circleScale = ViewBindings.findChildViewById(rootView, id);
      if (circleScale == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_high_percent;
      TextView tvHighPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPercent == null) {
        break missingId;
      }

      id = R.id.tv_high_count;
      TextView tvHighCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCount == null) {
        break missingId;
      }

      id = R.id.tv_normal_percent;
      TextView tvNormalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPercent == null) {
        break missingId;
      }

      id = R.id.tv_normal_count;
      TextView tvNormalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCount == null) {
        break missingId;
      }

      id = R.id.tv_low_percent;
      TextView tvLowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPercent == null) {
        break missingId;
      }

      id = R.id.tv_low_count;
      TextView tvLowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLowCount == null) {
        break missingId;
      }

      // The root itself is never looked up; this cast throws ClassCastException if it is not a
      // ConstraintLayout.
      return new LayoutIndexBinding((ConstraintLayout) rootView, circleScale, tvTotal, tvHighPercent, tvHighCount, tvNormalPercent, tvNormalCount, tvLowPercent, tvLowCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
