/*
 * Wraps the step-reminder layout so callers reach its root LinearLayout and the tvReminder text
 * through typed fields instead of id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind checks that three children exist before it constructs the binding. A missing
 * child ends in a NullPointerException that names that child's resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutStepReminderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BoldTextView tvReminder;

    public LayoutStepReminderBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView tvReminder) {
        this.rootView = rootView;
        this.tvReminder = tvReminder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStepReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStepReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets a non-null parent supply layout params without adding the view, and
        // the addView below attaches it by hand. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_step_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStepReminderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Each lookup sets id before it runs, so a break leaves id on the resource that was not
        // found. For example, if ll_reminder is present but tv_notify_tip is absent, the exception
        // names tv_notify_tip and tv_reminder is never searched.
        missingId: {
            id = R.id.ll_reminder;
            LinearLayout llReminder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llReminder == null) {
                break missingId;
            }

            id = R.id.tv_notify_tip;
            BoldTextView tvNotifyTip = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyTip == null) {
                break missingId;
            }

            id = R.id.tv_reminder;
            BoldTextView tvReminder = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReminder == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayout. llReminder and tvNotifyTip are
            // checked only for presence; only tvReminder is kept.
            return new LayoutStepReminderBinding((LinearLayout) rootView, tvReminder);
        }
        // The message is the decoded prefix followed by the full resource name of the missing id.
        String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
