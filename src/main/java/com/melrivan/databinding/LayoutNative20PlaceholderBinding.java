/*
 * Binds the layout_native_20_placeholder layout, whose root must be a ConstraintLayout, and keeps
 * only that root. bind checks ten ids in order: cl_ad, iv_1 to iv_5, iv_btn, iv_icon,
 * placeholderAd, then rl_ad. It throws a NullPointerException naming the first one absent. Both
 * inflate methods finish in bind, so a returned instance guarantees all ten views existed at bind
 * time.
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

public final class LayoutNative20PlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutNative20PlaceholderBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static LayoutNative20PlaceholderBinding bind(@NonNull View view) {
        // i tracks the id under lookup. With cl_ad and iv_1 to iv_4 present but iv_5 absent, i is
        // R.id.iv_5 at the throw, so the message ends with iv_5's resource name.
        int i = R.id.cl_ad;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.iv_1;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.iv_2;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.iv_3;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.iv_4;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.iv_5;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.iv_btn;
                                // Here iv_btn is looked up as a ShapeableImageView, not an
                                // AppCompatImageView as in the other placeholder bindings.
                                if (((ShapeableImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.iv_icon;
                                    if (((ShapeableImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.placeholderAd;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.rl_ad;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                // The root cast happens only after every lookup
                                                // succeeds, so a missing child is reported even when
                                                // the root has the wrong type.
                                                return new LayoutNative20PlaceholderBinding((ConstraintLayout) view);
                                            }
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
    public static LayoutNative20PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNative20PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing attachToRoot false lets viewGroup supply layout params; the view is attached
        // only when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_native_20_placeholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
