/*
 * Binds the dialog_constellation_choose layout, whose ConstraintLayout root contains a close image
 * and a RecyclerView. bind requires four children in this order: clContent, ivConstellationClose,
 * rvConstellationChoose and tvTitle. It keeps only the image and the list as fields. inflate
 * builds the layout and routes its root through bind, and a missing child makes bind throw a
 * NullPointerException naming it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogConstellationChooseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivConstellationClose;

    @NonNull
    public final RecyclerView rvConstellationChoose;

    public DialogConstellationChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivConstellationClose, @NonNull RecyclerView rvConstellationChoose) {
        this.rootView = rootView;
        this.ivConstellationClose = ivConstellationClose;
        this.rvConstellationChoose = rvConstellationChoose;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConstellationChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConstellationChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root. With
        // attachToParent true it is then added to the parent, which must not be null.
        View root = inflater.inflate(R.layout.dialog_constellation_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConstellationChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // clContent and tvTitle are checked only for presence: bind throws if either is
            // absent, yet neither is stored.
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.clContent);
            if (clContent != null) {
                id = R.id.ivConstellationClose;
                AppCompatImageView ivConstellationClose = ViewBindings.findChildViewById(rootView,
                        R.id.ivConstellationClose);
                if (ivConstellationClose != null) {
                    id = R.id.rvConstellationChoose;
                    RecyclerView rvConstellationChoose = ViewBindings.findChildViewById(rootView,
                            R.id.rvConstellationChoose);
                    if (rvConstellationChoose != null) {
                        // This is the last check. A layout with every child but tvTitle ends here
                        // with id equal to R.id.tvTitle, and the throw below names that resource.
                        id = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            // The root is cast to ConstraintLayout, so bind needs a root of that
                            // class; any other type fails with a ClassCastException.
                            return new DialogConstellationChooseBinding((ConstraintLayout) rootView, ivConstellationClose, rvConstellationChoose);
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
