/*
 * Binds the dialog_date_select layout, a ConstraintLayout root holding a DateTimePicker, a Space
 * and two text views. inflate builds it and hands the root to bind, which finds pick_time, space,
 * tv_ok and tvToday in that order and only then constructs the binding. The first id not found
 * ends the search, and bind throws a NullPointerException whose message ends with that resource's
 * name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogDateSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A DateTimePicker widget from a library; bind requires the view under pick_time to be of this
     * class.
     */
    @NonNull
    public final DateTimePicker pickTime;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvToday;

    public DialogDateSelectBinding(@NonNull ConstraintLayout rootView, @NonNull DateTimePicker pickTime,
            @NonNull Space space, @NonNull TextView tvOk, @NonNull TextView tvToday) {
        this.rootView = rootView;
        this.pickTime = pickTime;
        this.space = space;
        this.tvOk = tvOk;
        this.tvToday = tvToday;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached binding; callers place getRoot in a window or parent themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as this layout's root, while a given parent is
        // still used for layout parameters.
        View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pick_time;
            DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, R.id.pick_time);
            if (pickTime != null) {
                id = R.id.space;
                Space space = ViewBindings.findChildViewById(rootView, R.id.space);
                if (space != null) {
                    id = R.id.tv_ok;
                    TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
                    if (tvOk != null) {
                        // Unlike the others, this id is written in camelCase. bind looks it up
                        // exactly as R.id.tvToday, and if it is absent the thrown message names
                        // it.
                        id = R.id.tvToday;
                        TextView tvToday = ViewBindings.findChildViewById(rootView, R.id.tvToday);
                        if (tvToday != null) {
                            return new DialogDateSelectBinding((ConstraintLayout) rootView, pickTime, space, tvOk,
                                    tvToday);
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        // getResourceName turns the int id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
