/*
 * Binds the blood-glucose status layout, giving typed access to the FrameLayout root, the llStatus
 * container and the tvStatus text. inflate creates the views and delegates to bind. bind finds
 * ll_status, then tv_status, and builds the binding only when both exist. If either is missing, it
 * throws a NullPointerException naming that child's resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSugarStatusBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final BoldTextView tvStatus;

    public LayoutSugarStatusBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llStatus,
            @NonNull BoldTextView tvStatus) {
        this.rootView = rootView;
        this.llStatus = llStatus;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSugarStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSugarStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only provides layout params during inflation. Attachment comes from
        // the explicit addView, which a true flag with a null parent cannot reach safely.
        View root = inflater.inflate(R.layout.layout_sugar_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSugarStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // ll_status is searched first, so if both children are missing the exception names
        // ll_status. If only tv_status is missing, it names tv_status.
        missingId: {
            id = R.id.ll_status;
            LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tv_status;
            BoldTextView tvStatus = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a FrameLayout, and both children found above are kept.
            return new LayoutSugarStatusBinding((FrameLayout) rootView, llStatus, tvStatus);
        }
        String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
