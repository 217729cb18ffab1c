/*
 * Wraps the layout_native_1_bg_placeholder layout, whose root must be a ConstraintSpringButton, in
 * a ViewBinding that keeps only that root. Both inflate methods end in bind, which checks that
 * iv_bg, placeholderAd and rl_ad exist beneath the root and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative1BgPlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintSpringButton root;

    public LayoutNative1BgPlaceholderBinding(@NonNull ConstraintSpringButton arrowSpringButton) {
        this.root = arrowSpringButton;
    }

    @NonNull
    public static LayoutNative1BgPlaceholderBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any missing view is reported.
        ConstraintSpringButton constraintSpringButton = (ConstraintSpringButton) view;
        // i is reassigned before each lookup and read by the throw below; with iv_bg present and
        // placeholderAd absent, the message ends with placeholderAd's resource name.
        int i = R.id.iv_bg;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            i = R.id.placeholderAd;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                // The binding of the included layout is not stored, so callers reach it only
                // through the root view.
                LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind(findChildViewById);
                i = R.id.rl_ad;
                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    return new LayoutNative1BgPlaceholderBinding(constraintSpringButton);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNative1BgPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNative1BgPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing attachToRoot false lets viewGroup supply layout params; attaching happens only
        // when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_native_1_bg_placeholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
