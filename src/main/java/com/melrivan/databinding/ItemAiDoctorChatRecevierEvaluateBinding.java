/*
 * Binds the chat evaluation item layout to a wrapper around its ConstraintLayout root. Inflate
 * builds the layout and passes the root to bind. Bind checks nine children in a fixed order: the
 * content container, the avatar, the like and dislike icons, their rows and labels, and a tip
 * text. The first one missing ends the labelled block, and bind throws a NullPointerException
 * whose message ends with that id's resource name. Only when all nine are found is the root cast
 * and wrapped.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemAiDoctorChatRecevierEvaluateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemAiDoctorChatRecevierEvaluateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiDoctorChatRecevierEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiDoctorChatRecevierEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout params; addView attaches
        // the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_doctor_chat_recevier_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiDoctorChatRecevierEvaluateBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // Lookups run top to bottom and stop at the first miss; for example, with ivLike present
        // and llyDisLike absent, five lookups run and the message names llyDisLike.
        missingId: {
            id = R.id.clyContent;
            ConstraintLayout clyContent = ViewBindings.findChildViewById(rootView, id);
            if (clyContent == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivDisLike;
            AppCompatImageView ivDisLike = ViewBindings.findChildViewById(rootView, id);
            if (ivDisLike == null) {
                break missingId;
            }

            id = R.id.ivLike;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.llyDisLike;
            LinearLayout llyDisLike = ViewBindings.findChildViewById(rootView, id);
            if (llyDisLike == null) {
                break missingId;
            }

            id = R.id.llyLike;
            LinearLayout llyLike = ViewBindings.findChildViewById(rootView, id);
            if (llyLike == null) {
                break missingId;
            }

            id = R.id.tvDisLike;
            AppCompatTextView tvDisLike = ViewBindings.findChildViewById(rootView, id);
            if (tvDisLike == null) {
                break missingId;
            }

            id = R.id.tvLike;
            AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached after all nine lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemAiDoctorChatRecevierEvaluateBinding((ConstraintLayout) rootView);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into the name
        // placed at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
