/*
 * Binds the dialog_exit_hint layout, a FrameLayout root with cancel and exit text views. bind
 * looks up ivAd, tvAdTip, tv_cancel and tv_exit in that order and throws a NullPointerException
 * naming the first one absent. ivAd and tvAdTip are required but not stored, so the binding
 * exposes only the two texts and the root. inflate builds the layout and passes its root through
 * bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogExitHintBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvExit;

    public DialogExitHintBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvExit) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitHintBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's root. Passing attachToParent
        // true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.dialog_exit_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitHintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivAd;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, R.id.ivAd);
            if (ivAd != null) {
                id = R.id.tvAdTip;
                TextView tvAdTip = ViewBindings.findChildViewById(rootView, R.id.tvAdTip);
                if (tvAdTip != null) {
                    id = R.id.tv_cancel;
                    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                    if (tvCancel != null) {
                        id = R.id.tv_exit;
                        TextView tvExit = ViewBindings.findChildViewById(rootView, R.id.tv_exit);
                        if (tvExit != null) {
                            // Reached only when all four lookups succeed. The root is cast to
                            // FrameLayout, so any other root class fails with a
                            // ClassCastException.
                            return new DialogExitHintBinding((FrameLayout) rootView, tvCancel, tvExit);
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
