/*
 * Binds the chat receiver network error layout to a wrapper around its ConstraintLayout root.
 * Inflate builds the layout and bind checks ivRetry, llyNetRetry and tvNetRetry in that order. It
 * throws a NullPointerException naming the first one missing. The receiver item's bind also calls
 * this bind on its included netError view.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemAiDoctorChatRecevierNetErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemAiDoctorChatRecevierNetErrorBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiDoctorChatRecevierNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiDoctorChatRecevierNetErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; addView attaches the root afterwards only when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_ai_doctor_chat_recevier_net_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiDoctorChatRecevierNetErrorBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when a child is also missing, and that exception names no id.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id holds the view looked up last, reported if it is missing
        int id;
        // Each lookup sets id first, so a break leaves id on the missing view; if ivRetry is
        // absent, the message names ivRetry and the other two are not searched.
        missingId: {
            id = R.id.ivRetry;
            AppCompatImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
            if (ivRetry == null) {
                break missingId;
            }

            id = R.id.llyNetRetry;
            LinearLayout llyNetRetry = ViewBindings.findChildViewById(rootView, id);
            if (llyNetRetry == null) {
                break missingId;
            }

            id = R.id.tvNetRetry;
            TextView tvNetRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvNetRetry == null) {
                break missingId;
            }

            return new ItemAiDoctorChatRecevierNetErrorBinding(layout);
        }
        // Reached only through a break; getResourceName turns the numeric id into the resource
        // name that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
