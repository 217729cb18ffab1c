/*
 * Binds the dialog_common_time_picker layout. inflate builds the view tree and passes its root to
 * bind, which checks in turn for ll_time, the hour and minute pickers, the cancel and ok texts,
 * and the title. The lookups stop at the first child not found, and bind then throws a
 * NullPointerException naming it. Only when all six children exist is a binding returned, and its
 * getRoot gives the FrameLayout root.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.timepicker.PickerView;

public final class DialogCommonTimePickerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DialogCommonTimePickerBinding(@NonNull FrameLayout rootView, @NonNull PickerView pickerHour,
            @NonNull PickerView pickerMin, @NonNull TextView tvCancel, @NonNull TextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no layout parameters from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. With true, the inflater
        // would return the parent rather than this layout's root, which bind needs, so the view is
        // added by hand instead.
        View root = inflater.inflate(R.layout.dialog_common_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTimePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ll_time must be present for binding to succeed, though no reference to it is passed
            // to the constructor.
            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
            if (llTime != null) {
                id = R.id.picker_hour;
                PickerView pickerHour = ViewBindings.findChildViewById(rootView, R.id.picker_hour);
                if (pickerHour != null) {
                    id = R.id.picker_min;
                    PickerView pickerMin = ViewBindings.findChildViewById(rootView, R.id.picker_min);
                    if (pickerMin != null) {
                        id = R.id.tv_cancel;
                        TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                        if (tvCancel != null) {
                            // Each step overwrites id before its lookup, so after a failure id
                            // holds the missing resource. For example, a layout lacking tv_ok
                            // leaves id at R.id.tv_ok.
                            id = R.id.tv_ok;
                            TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
                            if (tvOk != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                if (tvTitle != null) {
                                    return new DialogCommonTimePickerBinding((FrameLayout) rootView,
                                            pickerHour, pickerMin, tvCancel, tvOk, tvTitle);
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
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
