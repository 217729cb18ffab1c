/*
 * Wraps the notify_common2_64 layout after checking for an iv_cover ImageView and tv_desc and
 * tv_name TextViews under its root; only the root LinearLayout is kept. inflate builds the view
 * unattached, attaches it if asked, and hands it to bind.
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

public final class NotifyCommon264Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyCommon264Binding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyCommon264Binding bind(@NonNull View view) {
        int i = R.id.iv_cover;
        // i is set before each lookup, so on failure it holds the first missing id in the order
        // iv_cover, tv_desc, tv_name.
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.tv_desc;
            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.tv_name;
                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                    // The root is cast only after all three checks pass, and throws
                    // ClassCastException if it is not a LinearLayout.
                    return new NotifyCommon264Binding((LinearLayout) view);
                }
            }
        }
        // For example, with tv_desc absent, the message ends with R.id.tv_desc's resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotifyCommon264Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyCommon264Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.notify_common2_64, viewGroup, false);
        // A true z with a null viewGroup fails at addView. The view is added before bind, so a
        // failed check leaves it attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
