/*
 * Binds the AI doctor chat receiver item layout to a wrapper around its ConstraintLayout root.
 * Inflate builds the layout and bind runs nine lookups in a fixed order, two of which are included
 * sub-layouts, ad and netError. For those two, bind also calls the included layout's own binding
 * class, so their inner children are checked too. A missing direct child makes this bind throw a
 * NullPointerException ending with that child's resource name, while a miss inside an include
 * throws from the nested bind and names the nested id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.TypingAnimTextView;

public final class ItemAiDoctorChatReceiverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemAiDoctorChatReceiverBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiDoctorChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiDoctorChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params; addView then attaches the
        // root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_doctor_chat_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiDoctorChatReceiverBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // The order of lookups decides which id is reported: if both ivCopy and tvContent are
        // missing, the block breaks at ivCopy and the message names ivCopy.
        missingId: {
            id = R.id.ad;
            View ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }
            // The returned binding is discarded, so this call serves only as a check: ad must have
            // a ConstraintLayout root holding ivStop, llyPlayAd and tvAdTip, or the nested bind
            // throws first.
            ItemAiDoctorChatRecevierAdBinding.bind(ad);

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCopy;
            AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivStop;
            AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.llyStop;
            LinearLayout llyStop = ViewBindings.findChildViewById(rootView, id);
            if (llyStop == null) {
                break missingId;
            }

            id = R.id.lottieLoading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.netError;
            View netError = ViewBindings.findChildViewById(rootView, id);
            if (netError == null) {
                break missingId;
            }
            // Same check as for ad: the included net error view must be a ConstraintLayout holding
            // ivRetry, llyNetRetry and tvNetRetry.
            ItemAiDoctorChatRecevierNetErrorBinding.bind(netError);

            id = R.id.tvContent;
            TypingAnimTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // All nine lookups passed; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ItemAiDoctorChatReceiverBinding((ConstraintLayout) rootView);
        }
        // Reached only by a break in this method, so id names a direct child or include here,
        // never an id inside ad or netError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
