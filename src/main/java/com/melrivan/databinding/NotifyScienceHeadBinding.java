/*
 * Wraps the LinearLayout root of notify_science_head, obtained by inflating it here or by passing
 * an existing view to bind. bind looks up iv_bg, iv_image and tv_title among the root's
 * descendants, stopping at the first one it cannot find. A miss throws a NullPointerException
 * carrying that id's resource name. Success returns a binding holding only the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyScienceHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyScienceHeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyScienceHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyScienceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the inflater layout params without attaching. When
        // attachToParent is true, the parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.notify_science_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyScienceHeadBinding bind(@NonNull View rootView) {
        // Since id is updated before each lookup, a missing tv_title is reported as tv_title even
        // though both images were found.
        int id = R.id.iv_bg;
        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBg != null) {
            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage != null) {
                // Throws ClassCastException if the root is not a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) rootView;
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new NotifyScienceHeadBinding(linearLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
