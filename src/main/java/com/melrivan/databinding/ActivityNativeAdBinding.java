/*
 * Binds the activity_native_ad layout, made of a ConstraintLayout root with an image view and a
 * LinearLayout. inflate builds the tree, and bind requires both children, throwing
 * NullPointerException with the first missing view's resource name appended.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

/**
 * Keeps final references to the background image and the rl_ad container, both fixed at
 * construction.
 */
public final class ActivityNativeAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final LinearLayout rlAd;

    public ActivityNativeAdBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView ivBg, @NonNull LinearLayout rlAd) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.rlAd = rlAd;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns the layout's top view. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNativeAdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.rl_ad;
            // rl_ad is declared as a LinearLayout, so a view with this id of another class throws
            // ClassCastException on assignment instead of failing the null check.
            LinearLayout rlAd = ViewBindings.findChildViewById(rootView, id);
            if (rlAd == null) {
                break missingId;
            }

            // Both lookups must pass before this cast. The cast itself requires a ConstraintLayout
            // root.
            return new ActivityNativeAdBinding((ConstraintLayout) rootView, ivBg, rlAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined to the resource name from the line above, so the message
        // ends with iv_bg or rl_ad, whichever was missing first.
        throw new NullPointerException(StringDecoder.decode("",
                "")
                .concat(missingId));
    }
}
