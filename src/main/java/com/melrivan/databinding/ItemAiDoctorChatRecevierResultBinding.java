/*
 * Binds the chat evaluation result layout to a wrapper around its ConstraintLayout root. Inflate
 * builds the layout and bind checks ivAvatar and then tvEvaluateResult. The first one missing
 * stops the checks, and bind throws a NullPointerException whose message ends with that id's
 * resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemAiDoctorChatRecevierResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemAiDoctorChatRecevierResultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiDoctorChatRecevierResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiDoctorChatRecevierResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; addView attaches
        // the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_doctor_chat_recevier_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiDoctorChatRecevierResultBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // With ivAvatar present and tvEvaluateResult absent, the first check passes, id becomes
        // tvEvaluateResult, and the break leaves that id for the message.
        missingId: {
            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvEvaluateResult;
            AppCompatTextView tvEvaluateResult = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluateResult == null) {
                break missingId;
            }

            // The root is cast only after both checks pass, so a wrong root type shows up as
            // ClassCastException, never as a missing id.
            return new ItemAiDoctorChatRecevierResultBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
