/*
 * Binds the notify_retention_splash_normal layout, whose root must be a RelativeLayout. Both
 * inflate overloads create the view tree and pass its root to bind. bind searches the root's
 * descendants for iv_bg, iv_icon, tv_confirm and tv_type_name, in that order. It returns a binding
 * over the root when all are present. When one is missing, it throws a NullPointerException ending
 * with that id's resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyRetentionSplashNormalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public NotifyRetentionSplashNormalBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyRetentionSplashNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyRetentionSplashNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Whether the view is attached is decided next,
        // and attaching requires the parent to be non-null.
        View root = inflater.inflate(R.layout.notify_retention_splash_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyRetentionSplashNormalBinding bind(@NonNull View rootView) {
        // Lookups stop at the first miss, and id still holds that miss. For example, if tv_confirm
        // is absent, tv_type_name is never searched, and the message names tv_confirm.
        int id = R.id.iv_bg;
        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBg != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                // Throws ClassCastException if the root view is not a RelativeLayout.
                RelativeLayout relativeRoot = (RelativeLayout) rootView;
                id = R.id.tv_confirm;
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tv_type_name;
                    TextView tvTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTypeName != null) {
                        return new NotifyRetentionSplashNormalBinding(relativeRoot);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
