/*
 * Binds the layout_native_1_placeholder layout, rooted at a ConstraintSpringButton. bind checks
 * nine ids in this order: iv_1 to iv_4, iv_bg, iv_btn, iv_icon, placeholderAd, then rl_ad. It
 * stops at the first missing id with a NullPointerException naming it. Only the root, the
 * placeholderAd ConstraintLayout and the rl_ad RelativeLayout are kept as fields. Both inflate
 * methods return the result of bind, so every instance they return has passed all nine checks.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative1PlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintSpringButton rootView;
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final ConstraintLayout placeholderAd;

    /**
     * The parameter order (root, placeholderAd, rl_ad) differs from the field declaration order,
     * and bind passes its values in this parameter order.
     */
    public LayoutNative1PlaceholderBinding(@NonNull ConstraintSpringButton arrowSpringButton, @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout relativeLayout) {
        this.rootView = arrowSpringButton;
        this.placeholderAd = constraintLayout;
        this.adLayout = relativeLayout;
    }

    @NonNull
    public static LayoutNative1PlaceholderBinding bind(@NonNull View view) {
        // Casting first means a root of another type fails with ClassCastException before any
        // child lookup happens.
        ConstraintSpringButton constraintSpringButton = (ConstraintSpringButton) view;
        // i always holds the id under lookup. If everything up to iv_icon exists but placeholderAd
        // does not, i is R.id.placeholderAd at the throw and the message ends with that id's
        // resource name.
        int i = R.id.iv_1;
        // Each image view is only checked for presence; the reference is dropped, so callers must
        // find it through the root if needed.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.iv_2;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.iv_3;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.iv_4;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.iv_bg;
                        if (((ShapeableImageView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.iv_btn;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.iv_icon;
                                if (((ShapeableImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.placeholderAd;
                                    // This is a plain ConstraintLayout, unlike the nested binding
                                    // LayoutNative1NoBgPlaceholderBinding stores for the same id.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout != null) {
                                        i = R.id.rl_ad;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout != null) {
                                            return new LayoutNative1PlaceholderBinding(constraintSpringButton, constraintLayout, relativeLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with getResourceName(i), the package-qualified name of the first id not
        // found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNative1PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNative1PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing attachToRoot false lets viewGroup supply layout params; the view is attached
        // only when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_native_1_placeholder, viewGroup, false);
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
