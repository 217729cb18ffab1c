/*
 * Binds the dialog_common_tip layout into one object of public final fields: a FrameLayout root
 * holding a Space, four text views and a plain View. inflate creates the layout and calls bind,
 * which looks up each child by id in a fixed order ending with view_line. The first child not
 * found stops the chain, and bind throws a NullPointerException carrying that resource's name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogCommonTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so bind accepts any view class under view_line.
     */
    @NonNull
    public final View viewLine;

    public DialogCommonTipBinding(@NonNull FrameLayout rootView, @NonNull Space space, @NonNull TextView tvClose,
            @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.space = space;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here. Passing true would make the
        // inflater return the parent instead of this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTipBinding bind(@NonNull View rootView) {
        int id;
        // This is a labeled block. A failed space lookup breaks out explicitly, while a failure at
        // any later step falls through the nested ifs to the end of the block. Both paths reach
        // the throw below with id set to the missing resource.
        missingId: {
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, R.id.space);
            if (space != null) {
                id = R.id.tv_close;
                TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
                if (tvClose != null) {
                    id = R.id.tv_content;
                    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                    if (tvContent != null) {
                        id = R.id.tv_ok;
                        TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
                        if (tvOk != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                            if (tvTitle != null) {
                                id = R.id.view_line;
                                View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
                                if (viewLine != null) {
                                    return new DialogCommonTipBinding((FrameLayout) rootView, space,
                                            tvClose, tvContent, tvOk, tvTitle, viewLine);
                                }
                            }
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message from a StringDecoder prefix followed by the missing resource's full
        // name, as returned by getResourceName.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
