/*
 * Binds the breathe settings layout to typed fields. These are a back image, three SwitchCompat
 * toggles and eight text and image pairs named balance, fse, box, resonant, nadi, diaphragmatic,
 * hawaiian and pursed. inflate builds the view tree and passes its root to bind. bind looks up all
 * twenty children in field order, with the text of each pair before its image, and constructs the
 * holder only when every one is found. The first missing id is reported by resource name in a
 * NullPointerException, and the root must be a ConstraintLayout.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityBreatheSettingBinding implements ViewBinding {
  /**
   * View passed to bind and returned by getRoot; it is cast to ConstraintLayout after all twenty
   * lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three switches are bound only as references; this class neither reads nor sets their
   * checked state.
   */
  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final SwitchCompat switchScreen;

  /**
   * From here the fields come in pairs that share a suffix, a TextView followed by its ImageView,
   * eight pairs in total.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final TextView tvFse;

  @NonNull
  public final ImageView ivFse;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvResonant;

  @NonNull
  public final ImageView ivResonant;

  @NonNull
  public final TextView tvNadi;

  @NonNull
  public final ImageView ivNadi;

  @NonNull
  public final TextView tvDiaphragmatic;

  @NonNull
  public final ImageView ivDiaphragmatic;

  @NonNull
  public final TextView tvHawaiian;

  @NonNull
  public final ImageView ivHawaiian;

  @NonNull
  public final TextView tvPursed;

  @NonNull
  public final ImageView ivPursed;

  /**
   * Twenty-one parameters with repeating TextView and ImageView types; swapped arguments of the
   * same type still compile, so callers must keep this exact order.
   */
  public ActivityBreatheSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull SwitchCompat switchSound, @NonNull SwitchCompat switchVibration, @NonNull SwitchCompat switchScreen, @NonNull TextView tvBalance, @NonNull ImageView ivBalance, @NonNull TextView tvFse, @NonNull ImageView ivFse, @NonNull TextView tvBox, @NonNull ImageView ivBox, @NonNull TextView tvResonant, @NonNull ImageView ivResonant, @NonNull TextView tvNadi, @NonNull ImageView ivNadi, @NonNull TextView tvDiaphragmatic, @NonNull ImageView ivDiaphragmatic, @NonNull TextView tvHawaiian, @NonNull ImageView ivHawaiian, @NonNull TextView tvPursed, @NonNull ImageView ivPursed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.switchSound = switchSound;
    this.switchVibration = switchVibration;
    this.switchScreen = switchScreen;
    this.tvBalance = tvBalance;
    this.ivBalance = ivBalance;
    this.tvFse = tvFse;
    this.ivFse = ivFse;
    this.tvBox = tvBox;
    this.ivBox = ivBox;
    this.tvResonant = tvResonant;
    this.ivResonant = ivResonant;
    this.tvNadi = tvNadi;
    this.ivNadi = ivNadi;
    this.tvDiaphragmatic = tvDiaphragmatic;
    this.ivDiaphragmatic = ivDiaphragmatic;
    this.tvHawaiian = tvHawaiian;
    this.ivHawaiian = ivHawaiian;
    this.tvPursed = tvPursed;
    this.ivPursed = ivPursed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false give a detached root with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView attaches afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_breathe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws on the attach path, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Each lookup's result is cast to its declared type on assignment, so a view with the right
      // id but a different class throws ClassCastException, not the missing-id exception.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      // Cast to SwitchCompat; a plain Switch or other view with this id fails with
      // ClassCastException.
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switch_vibration;
      SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.switch_screen;
      SwitchCompat switchScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchScreen == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // In each pair the TextView is checked first, so if both views of a pair are missing, the
      // text id is the one reported.
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.tv_fse;
      TextView tvFse = ViewBindings.findChildViewById(rootView, id);
      if (tvFse == null) {
        break missingId;
      }

      id = R.id.iv_fse;
      ImageView ivFse = ViewBindings.findChildViewById(rootView, id);
      if (ivFse == null) {
        break missingId;
      }

      id = R.id.tv_box;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tv_resonant;
      TextView tvResonant = ViewBindings.findChildViewById(rootView, id);
      if (tvResonant == null) {
        break missingId;
      }

      id = R.id.iv_resonant;
      ImageView ivResonant = ViewBindings.findChildViewById(rootView, id);
      if (ivResonant == null) {
        break missingId;
      }

      id = R.id.tv_nadi;
      TextView tvNadi = ViewBindings.findChildViewById(rootView, id);
      if (tvNadi == null) {
        break missingId;
      }

      id = R.id.iv_nadi;
      ImageView ivNadi = ViewBindings.findChildViewById(rootView, id);
      if (ivNadi == null) {
        break missingId;
      }

      id = R.id.tv_diaphragmatic;
      TextView tvDiaphragmatic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaphragmatic == null) {
        break missingId;
      }

      id = R.id.iv_diaphragmatic;
      ImageView ivDiaphragmatic = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaphragmatic == null) {
        break missingId;
      }

      id = R.id.tv_hawaiian;
      TextView tvHawaiian = ViewBindings.findChildViewById(rootView, id);
      if (tvHawaiian == null) {
        break missingId;
      }

      id = R.id.iv_hawaiian;
      ImageView ivHawaiian = ViewBindings.findChildViewById(rootView, id);
      if (ivHawaiian == null) {
        break missingId;
      }

      id = R.id.tv_pursed;
      TextView tvPursed = ViewBindings.findChildViewById(rootView, id);
      if (tvPursed == null) {
        break missingId;
      }

      id = R.id.iv_pursed;
      ImageView ivPursed = ViewBindings.findChildViewById(rootView, id);
      if (ivPursed == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the rootView cast fails for a
      // non-ConstraintLayout root.
      return new ActivityBreatheSettingBinding((ConstraintLayout) rootView, ivBack, switchSound, switchVibration, switchScreen, tvBalance, ivBalance, tvFse, ivFse, tvBox, ivBox, tvResonant, ivResonant, tvNadi, ivNadi, tvDiaphragmatic, ivDiaphragmatic, tvHawaiian, ivHawaiian, tvPursed, ivPursed);
    }
    // Example: if tv_nadi is present but iv_nadi is missing, id is R.id.iv_nadi when the block is
    // left, so its name is reported and the six later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.decode's result with the missing view's resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
