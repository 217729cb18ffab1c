/*
 * Inflates notify_medicine_64 and, after checking that name and time text views exist, wraps its
 * root LinearLayout. Both inflate overloads feed into bind, which performs those two checks in
 * order.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyMedicine64Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public NotifyMedicine64Binding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static NotifyMedicine64Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent only after inflation, so bind sees
     * the same detached-then-attached view either way. parent must not be null in that case.
     */
    @NonNull
    public static NotifyMedicine64Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notify_medicine_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMedicine64Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting before any lookup means a wrong root type fails with ClassCastException
            // first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new NotifyMedicine64Binding(root);
        }
        // Reached when tv_name or tv_time is missing; id holds whichever lookup failed. For
        // example, it is R.id.tv_time if tv_name was found but tv_time was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
