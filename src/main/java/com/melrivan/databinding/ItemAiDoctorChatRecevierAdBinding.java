/*
 * Binds the ad section of the chat receiver item to a wrapper around its ConstraintLayout root.
 * Inflate builds the layout and bind checks ivStop, llyPlayAd and tvAdTip in that order. It throws
 * a NullPointerException naming the first one missing. The receiver item's bind also calls this
 * bind on its included ad view.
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

public final class ItemAiDoctorChatRecevierAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemAiDoctorChatRecevierAdBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiDoctorChatRecevierAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiDoctorChatRecevierAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; addView attaches afterwards only when attachToParent is true, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.item_ai_doctor_chat_recevier_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiDoctorChatRecevierAdBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // Each step sets id before its lookup, so a break leaves id on the missing view; if
        // llyPlayAd is absent, the message names llyPlayAd and tvAdTip is never searched.
        missingId: {
            id = R.id.ivStop;
            AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.llyPlayAd;
            LinearLayout llyPlayAd = ViewBindings.findChildViewById(rootView, id);
            if (llyPlayAd == null) {
                break missingId;
            }

            id = R.id.tvAdTip;
            TextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTip == null) {
                break missingId;
            }

            // Only the root is kept; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ItemAiDoctorChatRecevierAdBinding((ConstraintLayout) rootView);
        }
        // getResourceName converts the numeric id left by the break into its resource name, which
        // the exception message ends with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
