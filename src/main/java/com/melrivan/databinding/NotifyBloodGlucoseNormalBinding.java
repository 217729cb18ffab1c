/*
 * Inflates or wraps the notify_blood_glucose_normal layout and exposes five of its views as fields
 * next to the root LinearLayout. bind searches the root for ten ids in a fixed order. ll_add,
 * ll_root2, rl_top, tv_add_now and tv_logo_name are only checked for presence, while iv_close,
 * tv_time_date, tv_unit, tv_unit_space and tv_value are kept. Because construction goes through
 * bind, every field is non-null.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyBloodGlucoseNormalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView timeDate;
    @NonNull
    public final TextView unit;
    @NonNull
    public final TextView unitSpace;
    @NonNull
    public final TextView value;

    /**
     * Arguments map by position, so the four TextViews must come in the order time-date, unit,
     * unit-space, value. Swapping two of them still compiles.
     */
    public NotifyBloodGlucoseNormalBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.closeIcon = imageView;
        this.timeDate = textView;
        this.unit = textView2;
        this.unitSpace = textView3;
        this.value = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyBloodGlucoseNormalBinding bind(@NonNull View view) {
        // One variable i is reassigned before each lookup. When the chain breaks, it already holds
        // the id that was missing, so no copy step is needed.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ll_add;
            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                // The root is cast once ll_add is found. This throws ClassCastException if the
                // root is not a LinearLayout, before the remaining ids are checked.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.ll_root2;
                if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.rl_top;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.tv_add_now;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.tv_logo_name;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.tv_time_date;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tv_unit;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.tv_unit_space;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.tv_value;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                return new NotifyBloodGlucoseNormalBinding(linearLayout, imageView, textView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. For example, if tv_unit is absent, i is R.id.tv_unit and
        // the message ends with that id's resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotifyBloodGlucoseNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyBloodGlucoseNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.notify_blood_glucose_normal, viewGroup, false);
        // A true z with a null viewGroup fails at addView. Attaching before bind means a failing
        // check still leaves the view in viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
