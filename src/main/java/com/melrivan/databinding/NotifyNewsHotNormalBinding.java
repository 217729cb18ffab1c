/*
 * Binds the notify_news_hot_normal layout and keeps the root plus six of its children in fields
 * for direct access. The inflate overloads build the tree and pass it to bind. bind checks nine
 * child ids in order, stores the ones it needs, and throws a NullPointerException naming the first
 * id it cannot find. iv_avatar, iv_line and tv_comment_count are required but not stored.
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

public final class NotifyNewsHotNormalBinding implements ViewBinding {

    /**
     * Holds the view with id iv_close.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * Holds the view with id iv_image.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Holds the view with id iv_media.
     */
    @NonNull
    public final ImageView mediaView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the ll_icon child, not the root.
     */
    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final TextView titleView;

    /**
     * The lookups run in a fixed order: fl_image, iv_avatar, iv_close, iv_image, iv_line,
     * iv_media, ll_icon, tv_comment_count, tv_title. The cast of the root to LinearLayout happens
     * between ll_icon and tv_comment_count.
     */
    @NonNull
    public static NotifyNewsHotNormalBinding bind(@NonNull View view) {
        // i follows the lookup in progress, so a missing iv_line, for example, leaves i at
        // R.id.iv_line for the message.
        int i = R.id.fl_image;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_image);
        if (frameLayout != null) {
            i = R.id.iv_avatar;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar)) != null) {
                i = R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                if (imageView != null) {
                    i = R.id.iv_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (imageView2 != null) {
                        i = R.id.iv_line;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_line)) != null) {
                            i = R.id.iv_media;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_media);
                            if (imageView3 != null) {
                                i = R.id.ll_icon;
                                // In this method linearLayout is ll_icon and linearLayout2 is the
                                // root; the constructor's parameters use those two names the other
                                // way round.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_icon);
                                if (linearLayout != null) {
                                    // A root that is not a LinearLayout throws ClassCastException
                                    // here.
                                    LinearLayout linearLayout2 = (LinearLayout) view;
                                    i = R.id.tv_comment_count;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_count)) != null) {
                                        i = R.id.tv_title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (textView != null) {
                                            // The order must match the constructor: root, frame,
                                            // iv_close, iv_image, iv_media, ll_icon and then
                                            // tv_title. Swapping two views of the same type would
                                            // still compile but would fill the wrong fields.
                                            return new NotifyNewsHotNormalBinding(linearLayout2, frameLayout, imageView, imageView2, imageView3, linearLayout, textView);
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
    public static NotifyNewsHotNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsHotNormalBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // With attachToRoot false, inflate returns the root itself for bind; the addView below
        // attaches it only when z is true.
        View viewInflate =
                layoutInflater.inflate(R.layout.notify_news_hot_normal, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public NotifyNewsHotNormalBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView) {
        // Here linearLayout is the root and linearLayout2 is ll_icon.
        this.rootView = linearLayout;
        this.imageFrame = frameLayout;
        this.closeButton = imageView;
        this.imageView = imageView2;
        this.mediaView = imageView3;
        this.iconLayout = linearLayout2;
        this.titleView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
