/*
 * Holds typed references to the views of the activity_recipe_detail layout so callers can reach
 * them without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * finds each required child by id and throws on the first one that is absent. Only when every
 * lookup succeeds does bind call the constructor. Every field is final and set once. getRoot
 * returns the same view that bind received, cast to ConstraintLayout, so the layout's top element
 * must be of that type.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.widget.CircleScaleView;

/**
 * Implements ViewBinding, whose only contract is getRoot; everything else a caller uses is the
 * public final fields below.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts its input to this type, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final RecyclerView recyclerMaterial;

  @NonNull
  public final RecyclerView recyclerNc;

  @NonNull
  public final RecyclerView recyclerStep;

  @NonNull
  public final CircleScaleView scaleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCarbonWaterKcal;

  @NonNull
  public final AppCompatTextView tvCarbonWaterPro;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFatKcal;

  @NonNull
  public final AppCompatTextView tvFatPro;

  @NonNull
  public final BoldTextView tvKcalValue;

  @NonNull
  public final AppCompatTextView tvMaterialCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProteinKcal;

  @NonNull
  public final AppCompatTextView tvProteinPro;

  /**
   * Not a View but a nested binding built from the view_ad child; its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewNative1;

  /**
   * Stores each argument unchanged and checks none of them; bind is the path that ensures none is
   * null, so calling this directly leaves that duty to the caller.
   */
  public ActivityRecipeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd,
      @NonNull ShapeableImageView ivBg, @NonNull RecyclerView recyclerMaterial,
      @NonNull RecyclerView recyclerNc, @NonNull RecyclerView recyclerStep,
      @NonNull CircleScaleView scaleView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvCarbonWaterKcal,
      @NonNull AppCompatTextView tvCarbonWaterPro, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvFatKcal,
      @NonNull AppCompatTextView tvFatPro,
      @NonNull BoldTextView tvKcalValue,
      @NonNull AppCompatTextView tvMaterialCount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvProteinKcal, @NonNull AppCompatTextView tvProteinPro,
      @NonNull LayoutNative1PlaceholderBinding viewNative1) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.ivBg = ivBg;
    this.recyclerMaterial = recyclerMaterial;
    this.recyclerNc = recyclerNc;
    this.recyclerStep = recyclerStep;
    this.scaleView = scaleView;
    this.scrollView = scrollView;
    this.tvCarbonWaterKcal = tvCarbonWaterKcal;
    this.tvCarbonWaterPro = tvCarbonWaterPro;
    this.tvDesc = tvDesc;
    this.tvFatKcal = tvFatKcal;
    this.tvFatPro = tvFatPro;
    this.tvKcalValue = tvKcalValue;
    this.tvMaterialCount = tvMaterialCount;
    this.tvName = tvName;
    this.tvProteinKcal = tvProteinKcal;
    this.tvProteinPro = tvProteinPro;
    this.viewNative1 = viewNative1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the new root rather than parent; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the block.
    int id;
    // id is declared outside the labelled block so it still holds the last id tried when a break
    // jumps past the block; for example, if recycler_step is absent, id equals R.id.recycler_step
    // at the throw.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // cl_1, cl_nc and cl_step must be present for bind to succeed, although no field keeps them.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_nc;
      ConstraintLayout clNc = ViewBindings.findChildViewById(rootView, id);
      if (clNc == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler_material;
      RecyclerView recyclerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterial == null) {
        break missingId;
      }

      id = R.id.recycler_nc;
      RecyclerView recyclerNc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNc == null) {
        break missingId;
      }

      id = R.id.recycler_step;
      RecyclerView recyclerStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStep == null) {
        break missingId;
      }

      id = R.id.scale_view;
      CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // tv_carbon_water and the other plain labels in this chain (tv_fat, tv_kcal, tv_material,
      // tv_nc, tv_protein, tv_step) are checked the same way and likewise left out of the
      // constructor.
      id = R.id.tv_carbon_water;
      AppCompatTextView tvCarbonWater = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonWater == null) {
        break missingId;
      }

      id = R.id.tv_carbon_water_kcal;
      AppCompatTextView tvCarbonWaterKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonWaterKcal == null) {
        break missingId;
      }

      id = R.id.tv_carbon_water_pro;
      AppCompatTextView tvCarbonWaterPro = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonWaterPro == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      AppCompatTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_fat_kcal;
      AppCompatTextView tvFatKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvFatKcal == null) {
        break missingId;
      }

      id = R.id.tv_fat_pro;
      AppCompatTextView tvFatPro = ViewBindings.findChildViewById(rootView, id);
      if (tvFatPro == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_value;
      BoldTextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      AppCompatTextView tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nc;
      AppCompatTextView tvNc = ViewBindings.findChildViewById(rootView, id);
      if (tvNc == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      AppCompatTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_protein_kcal;
      AppCompatTextView tvProteinKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinKcal == null) {
        break missingId;
      }

      id = R.id.tv_protein_pro;
      AppCompatTextView tvProteinPro = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinPro == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Fetched as a plain View because it is handed whole to the nested binding instead of being
      // stored.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Delegates the view_ad subtree to LayoutNative1PlaceholderBinding.bind, so whatever that
      // call requires of the subtree applies here too.
      LayoutNative1PlaceholderBinding binding_viewNative1 = LayoutNative1PlaceholderBinding.bind(viewAd);

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, a case no id check covers.
      return new ActivityRecipeDetailBinding((ConstraintLayout) rootView, bannerAd,
          ivBg, recyclerMaterial, recyclerNc, recyclerStep, scaleView, scrollView,
          tvCarbonWaterKcal, tvCarbonWaterPro, tvDesc, tvFatKcal, tvFatPro,
          tvKcalValue, tvMaterialCount, tvName, tvProteinKcal,
          tvProteinPro, binding_viewNative1);
    }
    // getResourceName turns the failing id into its full resource name in package:type/entry form,
    // so the message identifies the view, ending in id/tv_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with a prefix from StringDecoder.decode
    // followed by that name; only the first missing id in lookup order is named, even if several
    // are absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
