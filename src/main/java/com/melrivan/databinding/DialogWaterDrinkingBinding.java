/*
 * Binds the dialog_water_drinking layout: a Lottie animation view plus an included ad placeholder,
 * which is wrapped in its own LayoutNative1PlaceholderBinding. inflate creates the view tree and
 * calls bind. bind finds both children, builds the nested binding from the placeholder view, and
 * throws a NullPointerException naming the id that is missing.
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

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;

public final class DialogWaterDrinkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView waterBallView;

  /**
   * A nested binding rather than a view, so callers reach the placeholder's children through it.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adPlaceholder;

  public DialogWaterDrinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView waterBallView,
      @NonNull LayoutNative1PlaceholderBinding adPlaceholder) {
    this.rootView = rootView;
    this.waterBallView = waterBallView;
    this.adPlaceholder = adPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_water_drinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterDrinkingBinding bind(@NonNull View rootView) {
    int id;
    // Either break skips the return and reaches the throw, with id set to the failed lookup.
    missingId: {
      id = R.id.lv_water_ball;
      LottieAnimationView waterBallView = ViewBindings.findChildViewById(rootView, id);
      if (waterBallView == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Found as a plain View, because only the nested binding needs its concrete children.
      View adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything thrown by the nested bind propagates
      // unchanged.
      LayoutNative1PlaceholderBinding binding_adPlaceholder = LayoutNative1PlaceholderBinding.bind(adPlaceholder);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogWaterDrinkingBinding((ConstraintLayout) rootView, waterBallView,
          binding_adPlaceholder);
    }
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
