/*
 * Binds the layout_native_1_no_bg_placeholder layout, rooted at a ConstraintSpringButton, and
 * exposes its content container, background image, ad container and the binding of its included
 * placeholderAd layout as final fields. bind looks up cl_content, iv_bg, placeholderAd and rl_ad
 * in that order and stops at the first absent one with a NullPointerException naming it. Both
 * inflate methods end in bind, so any instance they return has every field set.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative1NoBgPlaceholderBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView backgroundImage;
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd;
    @NonNull
    public final ConstraintSpringButton rootView;

    /**
     * The parameter order (root, cl_content, iv_bg, nested binding, rl_ad) differs from the field
     * declaration order, and bind passes its values in this parameter order.
     */
    public LayoutNative1NoBgPlaceholderBinding(@NonNull ConstraintSpringButton arrowSpringButton, @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull LayoutNativeAdPlaceholderNoBgSmallBinding layoutNativeAdPlaceholderNoBgSmallBinding, @NonNull RelativeLayout relativeLayout) {
        this.rootView = arrowSpringButton;
        this.contentLayout = constraintLayout;
        this.backgroundImage = shapeableImageView;
        this.placeholderAd = layoutNativeAdPlaceholderNoBgSmallBinding;
        this.adLayout = relativeLayout;
    }

    @NonNull
    public static LayoutNative1NoBgPlaceholderBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so a layout lacking only rl_ad produces a message
        // ending in rl_ad's resource name.
        int i = R.id.cl_content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            // The root is cast only after cl_content is found, so a missing cl_content is reported
            // even when the root has the wrong type.
            ConstraintSpringButton constraintSpringButton = (ConstraintSpringButton) view;
            i = R.id.iv_bg;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (shapeableImageView != null) {
                i = R.id.placeholderAd;
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    // placeholderAd is an included layout, so its View is wrapped in its own
                    // binding and stored as that binding rather than as a bare View.
                    LayoutNativeAdPlaceholderNoBgSmallBinding bind = LayoutNativeAdPlaceholderNoBgSmallBinding.bind(findChildViewById);
                    i = R.id.rl_ad;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        return new LayoutNative1NoBgPlaceholderBinding(constraintSpringButton, constraintLayout, shapeableImageView, bind, relativeLayout);
                    }
                }
            }
        }
        // The message ends with getResourceName(i), the package-qualified name of the id that was
        // not found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNative1NoBgPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNative1NoBgPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing attachToRoot false lets viewGroup supply layout params; the view is added only
        // when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_native_1_no_bg_placeholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintSpringButton root captured in bind.
        return this.rootView;
    }
}
