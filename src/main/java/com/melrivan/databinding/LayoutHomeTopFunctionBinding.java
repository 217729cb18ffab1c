/*
 * Binds the home top function layout, whose root is a ConstraintLayout. bind first checks five
 * menu image views, which it then discards. It then finds five ConstraintLayout sections, which
 * become the binding's fields. The checks run in a fixed order, and the first absent child ends
 * bind with a NullPointerException that names its resource. Every field on a returned instance is
 * therefore non-null.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutHomeTopFunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five section fields hold exactly the ConstraintLayouts found in bind's last five lookups,
   * in declaration order.
   */
  @NonNull
  public final ConstraintLayout viewBreathe;

  @NonNull
  public final ConstraintLayout viewMeditation;

  @NonNull
  public final ConstraintLayout viewNoise;

  @NonNull
  public final ConstraintLayout viewPressure;

  @NonNull
  public final ConstraintLayout viewRate;

  /**
   * bind passes the sections in the same order as these parameters, and nothing here checks that
   * the views are non-null.
   */
  public LayoutHomeTopFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewBreathe, @NonNull ConstraintLayout viewMeditation,
      @NonNull ConstraintLayout viewNoise, @NonNull ConstraintLayout viewPressure,
      @NonNull ConstraintLayout viewRate) {
    this.rootView = rootView;
    this.viewBreathe = viewBreathe;
    this.viewMeditation = viewMeditation;
    this.viewNoise = viewNoise;
    this.viewPressure = viewPressure;
    this.viewRate = viewRate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams for the parent's type,
    // while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_home_top_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // These five image views are only checked for presence. None of them is passed to the
      // constructor.
      id = R.id.iv_menu_meditation;
      AppCompatImageView ivMenuMeditation = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMeditation == null) {
        break missingId;
      }

      id = R.id.iv_menu_noise;
      AppCompatImageView ivMenuNoise = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuNoise == null) {
        break missingId;
      }

      id = R.id.iv_menu_pressure;
      AppCompatImageView ivMenuPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuPressure == null) {
        break missingId;
      }

      id = R.id.iv_menu_rate;
      AppCompatImageView ivMenuRate = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuRate == null) {
        break missingId;
      }

      // iv_menu_sugar must exist, although no sugar section is looked up or stored.
      id = R.id.iv_menu_sugar;
      AppCompatImageView ivMenuSugar = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSugar == null) {
        break missingId;
      }

      // From here on, each found view is kept for the constructor.
      id = R.id.view_breathe;
      ConstraintLayout viewBreathe = ViewBindings.findChildViewById(rootView, id);
      if (viewBreathe == null) {
        break missingId;
      }

      id = R.id.view_meditation;
      ConstraintLayout viewMeditation = ViewBindings.findChildViewById(rootView, id);
      if (viewMeditation == null) {
        break missingId;
      }

      id = R.id.view_noise;
      ConstraintLayout viewNoise = ViewBindings.findChildViewById(rootView, id);
      if (viewNoise == null) {
        break missingId;
      }

      id = R.id.view_pressure;
      ConstraintLayout viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }

      id = R.id.view_rate;
      ConstraintLayout viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutHomeTopFunctionBinding((ConstraintLayout) rootView, viewBreathe,
          viewMeditation, viewNoise, viewPressure, viewRate);
    }
    // id holds the lookup that failed. For example, with only view_rate absent, the message ends
    // with R.id.view_rate's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
