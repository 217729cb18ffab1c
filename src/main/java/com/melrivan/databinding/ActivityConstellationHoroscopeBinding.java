/*
 * Gives typed access to the views of the activity_constellation_horoscope layout, so callers need
 * no id lookups of their own. Both inflate methods end in bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves eleven ids in a fixed order, wraps the two included
 * layouts in their own binding classes and passes everything to the constructor. The first id it
 * cannot find ends the call with a NullPointerException naming that resource, so a half-filled
 * binding is never returned.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutCommonNoContentBinding;
import com.melrivan.databinding.LayoutNative1PlaceholderBinding;
import strings.StringDecoder;

/**
 * Fields are public, final and set once by the constructor, so an instance keeps pointing at the
 * same views; binding a new tree means calling bind again.
 */
public final class ActivityConstellationHoroscopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llyConstellationChoose;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final TextView tvHoroscopeName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvHoroscopeContent;

  @NonNull
  public final TextView tvHoroscopeSource;

  /**
   * Holds the object that LayoutNative1PlaceholderBinding.bind returned for the view with id
   * ad_binding, not that view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adBinding;

  /**
   * Same arrangement as adBinding, for the view with id empty_page_binding wrapped by
   * LayoutCommonNoContentBinding.
   */
  @NonNull
  public final LayoutCommonNoContentBinding emptyPageBinding;

  /**
   * Performs no checks; bind calls it only after every lookup returned non-null, and a direct
   * caller must keep that rule.
   */
  public ActivityConstellationHoroscopeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull ImageView ivToolbarBack, @NonNull LinearLayout llyConstellationChoose, @NonNull TextView tvConstellation, @NonNull ImageView ivConstellation, @NonNull TextView tvHoroscopeName, @NonNull TextView tvTip, @NonNull TextView tvHoroscopeContent, @NonNull TextView tvHoroscopeSource, @NonNull LayoutNative1PlaceholderBinding adBinding, @NonNull LayoutCommonNoContentBinding emptyPageBinding) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivToolbarBack = ivToolbarBack;
    this.llyConstellationChoose = llyConstellationChoose;
    this.tvConstellation = tvConstellation;
    this.ivConstellation = ivConstellation;
    this.tvHoroscopeName = tvHoroscopeName;
    this.tvTip = tvTip;
    this.tvHoroscopeContent = tvHoroscopeContent;
    this.tvHoroscopeSource = tvHoroscopeSource;
    this.adBinding = adBinding;
    this.emptyPageBinding = emptyPageBinding;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use its API on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root comes
    // back detached and without any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Inflating with
    // true would return the parent instead of the new root that bind needs, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_constellation_horoscope, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The lookup order decides what a failure reports: if tv_tip and tv_horoscope_source were
      // both absent, the break at tv_tip fires first and the message names only tv_tip.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.lly_constellation_choose;
      LinearLayout llyConstellationChoose = ViewBindings.findChildViewById(rootView, id);
      if (llyConstellationChoose == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.tv_horoscope_name;
      TextView tvHoroscopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_horoscope_content;
      TextView tvHoroscopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeContent == null) {
        break missingId;
      }

      id = R.id.tv_horoscope_source;
      TextView tvHoroscopeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeSource == null) {
        break missingId;
      }

      id = R.id.ad_binding;
      // Included layouts are found as plain View and wrapped only after the null check, so the
      // nested bind never receives null.
      View adBinding = ViewBindings.findChildViewById(rootView, id);
      if (adBinding == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_adBinding = LayoutNative1PlaceholderBinding.bind(adBinding);

      id = R.id.empty_page_binding;
      View emptyPageBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageBinding == null) {
        break missingId;
      }
      LayoutCommonNoContentBinding binding_emptyPageBinding = LayoutCommonNoContentBinding.bind(emptyPageBinding);

      // The root itself must be a ConstraintLayout; any other type fails here with a
      // ClassCastException even when all children were found.
      return new ActivityConstellationHoroscopeBinding((ConstraintLayout) rootView, toolbar, ivToolbarBack, llyConstellationChoose, tvConstellation, ivConstellation, tvHoroscopeName, tvTip, tvHoroscopeContent, tvHoroscopeSource, binding_adBinding, binding_emptyPageBinding);
    }
    // Each assignment to id comes just before its lookup, so id still holds the failing id;
    // getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by the resource name; throwing
    // instead of returning null keeps bind's @NonNull promise.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
