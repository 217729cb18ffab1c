/*
 * Binds the AI doctor history item layout to a wrapper around its LinearLayout root. Inflate
 * builds the layout and bind checks ivHistoryDelete, tvDate and tvHistoryContent in that order.
 * The root is cast partway through the checks. The first missing child makes bind throw a
 * NullPointerException whose message ends with that id's resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemAiDoctorHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemAiDoctorHistoryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiDoctorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiDoctorHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; addView attaches
        // the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_doctor_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiDoctorHistoryBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        missingId: {
            id = R.id.ivHistoryDelete;
            AppCompatImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryDelete == null) {
                break missingId;
            }

            // The cast comes after the ivHistoryDelete check, so a missing ivHistoryDelete is
            // reported before a wrong root type, while a root that is not a LinearLayout fails
            // with ClassCastException before tvDate or tvHistoryContent are checked.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvHistoryContent;
            AppCompatTextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryContent == null) {
                break missingId;
            }

            // Wraps the root cast above; the lookups for tvDate and tvHistoryContent are only null
            // checks and are not kept.
            return new ItemAiDoctorHistoryBinding(layout);
        }
        // getResourceName turns the id left by the break into the resource name placed at the end
        // of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
