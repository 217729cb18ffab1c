/*
 * Binds the activity_media_notify layout and exposes only its ConstraintLayout root. inflate
 * builds the tree, and bind checks that a tv_media child exists before wrapping the root, throwing
 * NullPointerException if it does not.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityMediaNotifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityMediaNotifyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaNotifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root. attachToParent
        // true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_media_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMediaNotifyBinding bind(@NonNull View rootView) {
        int id;
        // tv_media must be present for bind to succeed, but no field keeps it, so this block is a
        // presence check only.
        missingId: {
            id = R.id.tv_media;
            TextView tvMedia = ViewBindings.findChildViewById(rootView, id);
            if (tvMedia == null) {
                break missingId;
            }

            return new ActivityMediaNotifyBinding((ConstraintLayout) rootView);
        }
        // tv_media is the only id checked, so on failure id is always R.id.tv_media and the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
                "")
                .concat(missingId));
    }
}
