/*
 * Wraps the notify_news_head layout in a holder that keeps only its LinearLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind requires iv_image and tv_title
 * among the root's children and otherwise throws a NullPointerException naming the missing id.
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

public final class NotifyNewsHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static NotifyNewsHeadBinding bind(@NonNull View view) {
        // The id is tracked in i so the thrown message can name the lookup that failed, beginning
        // with iv_image.
        int i = R.id.iv_image;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_image)) != null) {
            // The root is cast before tv_title is checked, so a root that is not a LinearLayout
            // throws ClassCastException even when tv_title is absent.
            LinearLayout linearLayout = (LinearLayout) view;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                return new NotifyNewsHeadBinding(linearLayout);
            }
            // Only reached with iv_image present but tv_title absent, so i now names tv_title.
            i = R.id.tv_title;
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotifyNewsHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsHeadBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // The parent only supplies layout params; attaching waits for the addView below so that
        // bind gets the inflated root.
        View viewInflate =
                layoutInflater.inflate(R.layout.notify_news_head, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public NotifyNewsHeadBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
