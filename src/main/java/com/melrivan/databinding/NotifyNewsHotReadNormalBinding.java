/*
 * Binds the notify_news_hot_read_normal layout and keeps only the LinearLayout root and the
 * fl_image FrameLayout. The inflate overloads build the tree and pass it to bind. bind checks nine
 * child ids in a fixed order, fl_image, iv_avatar, iv_close, iv_image, iv_line, iv_media, ll_icon,
 * tv_comment_count and tv_title, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyNewsHotReadNormalBinding implements ViewBinding {

    /**
     * Filled from the fl_image lookup; apart from the root, it is the only view this binding
     * keeps.
     */
    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static NotifyNewsHotReadNormalBinding bind(@NonNull View view) {
        // i always names the lookup in progress, so a missing iv_close, for example, leaves i at
        // R.id.iv_close for the thrown message.
        int i = R.id.fl_image;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_image);
        if (frameLayout != null) {
            i = R.id.iv_avatar;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar)) != null) {
                i = R.id.iv_close;
                // Seven of the nine children are only checked for presence and are then discarded.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_close)) != null) {
                    i = R.id.iv_image;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_image)) != null) {
                        i = R.id.iv_line;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_line)) != null) {
                            i = R.id.iv_media;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_media)) != null) {
                                i = R.id.ll_icon;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_icon)) != null) {
                                    // The root is cast only after ll_icon is found; a root that is
                                    // not a LinearLayout throws ClassCastException here.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    i = R.id.tv_comment_count;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_count)) != null) {
                                        i = R.id.tv_title;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                            // Reached only when all nine ids were found; the
                                            // constructor takes the root first and the frame
                                            // second.
                                            return new NotifyNewsHotReadNormalBinding(linearLayout, frameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the id that failed.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotifyNewsHotReadNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsHotReadNormalBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // Inflating without attaching returns the layout root rather than the parent, which bind
        // requires for its cast.
        View viewInflate =
                layoutInflater.inflate(R.layout.notify_news_hot_read_normal, viewGroup, false);
        if (z) {
            // The root is added by hand only when z is true, so viewGroup must then be non-null.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public NotifyNewsHotReadNormalBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.imageFrame = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
