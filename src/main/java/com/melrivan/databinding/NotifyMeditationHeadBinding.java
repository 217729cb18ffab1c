/*
 * Checks and wraps the notify_meditation_head layout, rooted in a LinearLayout. inflate builds the
 * view tree and passes it to bind, which requires iv_cover, tv_desc, tv_name and tv_ok under the
 * root before constructing the binding. Only the root is kept, and getRoot returns it.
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

public final class NotifyMeditationHeadBinding implements ViewBinding {
    /**
     * The only reference kept; child views found during bind are discarded.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifyMeditationHeadBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyMeditationHeadBinding bind(@NonNull View view) {
        // Each step sets id before its lookup, so the exception built below names the first
        // missing child in check order.
        int id = R.id.iv_cover;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover)) != null) {
            id = R.id.tv_desc;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_desc)) != null) {
                id = R.id.tv_name;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_name)) != null) {
                    id = R.id.tv_ok;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_ok)) != null) {
                        return new NotifyMeditationHeadBinding((LinearLayout) view);
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message ends with the resource name for id,
        // such as the tv_ok name when only tv_ok is absent.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NotifyMeditationHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyMeditationHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.notify_meditation_head, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
