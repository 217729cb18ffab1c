/*
 * Wraps the views of the dialog_common_bottom_scroll_list layout in a view binding. inflate builds
 * the layout and hands its root to bind, which looks up the tv_ok text view and the wheel_view
 * wheel and returns an object holding them together with the root. If either child is missing,
 * bind throws a NullPointerException naming the resource it could not find, so a caller gets
 * either a complete binding or an exception.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogCommonBottomScrollListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final WheelView wheelView;

    public DialogCommonBottomScrollListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
            @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.tvOk = tvOk;
        this.wheelView = wheelView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout parameters and
        // attaching is done by hand below. Passing true for attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_common_bottom_scroll_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding bind(@NonNull View rootView) {
        // id always holds the resource being looked up, so when the block is left it names the
        // first view not found. For example, if tv_ok exists but wheel_view does not, id is
        // R.id.wheel_view.
        int id;
        missingId: {
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
            if (tvOk != null) {
                id = R.id.wheel_view;
                WheelView wheelView = ViewBindings.findChildViewById(rootView, R.id.wheel_view);
                if (wheelView != null) {
                    // The root is cast to LinearLayout, so bind expects a root view of that class.
                    return new DialogCommonBottomScrollListBinding((LinearLayout) rootView, tvOk, wheelView);
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
