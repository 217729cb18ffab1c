/*
 * Binds the activity_sleep_faq layout, whose root is a FrameLayout and has no looked-up children.
 * bind checks only that the root is non-null and a FrameLayout, then exposes that single view
 * under two field names.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivitySleepFaqBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Both fields receive the same view, so rootLayout and contentLayout are one object.
     */
    public ActivitySleepFaqBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootView;
        this.contentLayout = frameLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySleepFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sleep_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepFaqBinding bind(@NonNull View rootView) {

        // A null root throws a NullPointerException here, despite the @NonNull annotation on the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        // A root that is not a FrameLayout throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new ActivitySleepFaqBinding(frameLayout, frameLayout);
    }
}
