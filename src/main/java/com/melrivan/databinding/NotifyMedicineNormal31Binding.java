/*
 * Inflates notify_medicine_normal_31 and requires an icon image, a nested linear layout, and
 * confirm, later, name and time text views before wrapping the root LinearLayout. Both inflate
 * overloads end in bind. bind checks those six children in order and throws at the first absent
 * one, so only one missing id is reported per call.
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

public final class NotifyMedicineNormal31Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public NotifyMedicineNormal31Binding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static NotifyMedicineNormal31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is a manual addView after inflation, so a null parent with attachToParent true
     * would fail there.
     */
    @NonNull
    public static NotifyMedicineNormal31Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notify_medicine_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each check writes id and then breaks out of missingId on null, and the throw afterwards
     * reads id. So with ll_root2 and tv_name both missing, the message names only ll_root2, the
     * earlier lookup.
     */
    @NonNull
    public static NotifyMedicineNormal31Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast sits after the icon lookup, so a missing icon is reported ahead of a root
            // type mismatch.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.ll_root2;
            LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
            if (llRoot2 == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_later;
            TextView tvLater = ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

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

            return new NotifyMedicineNormal31Binding(root);
        }
        // The message concatenates a decoded prefix with this resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
