/*
 * Wraps the notify_music_normal layout in a holder that keeps only its LinearLayout root. The
 * inflate overloads create the tree and hand it to bind. bind checks, in order, that iv_cover,
 * iv_next, iv_play, iv_previous, ll_root2, tv_sleep and tv_title can all be found, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class NotifyMusicNormalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static NotifyMusicNormalBinding bind(@NonNull View view) {
        // i is updated before each lookup so that, on failure, it still names the id just tried;
        // e.g. a missing ll_root2 leaves i at R.id.ll_root2.
        int i = R.id.iv_cover;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover)) != null) {
            i = R.id.iv_next;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_next)) != null) {
                i = R.id.iv_play;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_play)) != null) {
                    i = R.id.iv_previous;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_previous)) != null) {
                        // A root of any type other than LinearLayout fails with ClassCastException
                        // here, after the four image checks have passed.
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = R.id.ll_root2;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root2)) != null) {
                            i = R.id.tv_sleep;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_sleep)) != null) {
                                i = R.id.tv_title;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                    // All seven ids were found; only the root is kept.
                                    return new NotifyMusicNormalBinding(linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Appends the resource name of the failed id i to the decoded prefix.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotifyMusicNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyMusicNormalBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // Not attaching during inflation keeps the return value equal to the inflated root, which
        // bind needs for its cast.
        View viewInflate =
                layoutInflater.inflate(R.layout.notify_music_normal, viewGroup, false);
        if (z) {
            // Adds the root to viewGroup only when z is true, which requires a non-null viewGroup.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public NotifyMusicNormalBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
