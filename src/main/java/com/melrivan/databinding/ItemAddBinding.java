/*
 * Binds the item_add layout to a wrapper around its root. Inflate builds the layout and passes the
 * root to bind, which checks that a cl_item child exists before casting the root to FrameLayout
 * and wrapping it. If cl_item is missing, bind throws a NullPointerException whose message ends
 * with that id's resource name.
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

public final class ItemAddBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemAddBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only shapes layout params; addView attaches the
        // root afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        missingId: {
            id = R.id.cl_item;
            // The found view is tested only for null; the instance keeps just the root.
            LinearLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException, after the
            // cl_item check has passed.
            return new ItemAddBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
