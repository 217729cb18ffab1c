/*
 * Binds the dialog_exit_app layout and nests a second binding: the view under view_ad is itself
 * bound with LayoutNative8PlaceholderBinding.bind and exposed as viewAd. bind checks cl_content,
 * tv_close, tv_content, tv_ok and view_ad in order. It stores only the close and ok texts and the
 * nested binding, and throws a NullPointerException naming the first missing id. inflate creates
 * the layout and passes its root to bind.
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

public final class DialogExitAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvOk;

    /**
     * Holds the nested binding object for view_ad rather than the raw view.
     */
    @NonNull
    public final LayoutNative8PlaceholderBinding viewAd;

    public DialogExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvOk,
            @NonNull LayoutNative8PlaceholderBinding viewAd) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvOk = tvOk;
        this.viewAd = viewAd;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater, so the returned view is this layout's root; the optional
        // manual addView follows.
        View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cl_content and tv_content must exist for bind to succeed, but they are not kept in
            // fields.
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
            if (clContent != null) {
                id = R.id.tv_close;
                TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
                if (tvClose != null) {
                    id = R.id.tv_content;
                    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                    if (tvContent != null) {
                        id = R.id.tv_ok;
                        TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
                        if (tvOk != null) {
                            id = R.id.view_ad;
                            View viewAd = ViewBindings.findChildViewById(rootView, R.id.view_ad);
                            if (viewAd != null) {
                                // Runs only after every lookup here has succeeded, so the nested
                                // binding is built from the view_ad that was found.
                                LayoutNative8PlaceholderBinding binding_viewAd = LayoutNative8PlaceholderBinding.bind(viewAd);
                                return new DialogExitAppBinding((ConstraintLayout) rootView, tvClose, tvOk,
                                        binding_viewAd);
                            }
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        // After a failure, id names the missing view. For example, without tv_content, id is
        // R.id.tv_content and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
