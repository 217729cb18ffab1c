/*
 * Verifies and wraps the notify_blood_glucose_head layout. bind checks that the ll_add, tv_add,
 * tv_unit, tv_unit_space and tv_value descendants exist, then keeps only the root LinearLayout.
 * Both inflate overloads finish in bind, so they apply the same checks.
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

public final class NotifyBloodGlucoseHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyBloodGlucoseHeadBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyBloodGlucoseHeadBinding bind(@NonNull View view) {
        int i = R.id.ll_add;
        // The checks stop at the first missing id, and the thrown message then names that id.
        if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) view;
            int i2 = R.id.tv_add;
            if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                i2 = R.id.tv_unit;
                if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                    i2 = R.id.tv_unit_space;
                    if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                        i2 = R.id.tv_value;
                        if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                            return new NotifyBloodGlucoseHeadBinding(linearLayout);
                        }
                    }
                }
            }
            // Carries the failing id into i. For example, with tv_unit absent, i2 is R.id.tv_unit
            // here. If ll_add is absent, this line is skipped and i stays R.id.ll_add.
            i = i2;
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotifyBloodGlucoseHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyBloodGlucoseHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.notify_blood_glucose_head, viewGroup, false);
        // viewGroup must be non-null when z is true. The view is added before bind runs, so a
        // failed check leaves it attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
