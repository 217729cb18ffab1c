/*
 * Binds the activity_my_music layout, whose ConstraintLayout root holds a FrameLayout and a
 * PlayControlView. inflate builds the tree, and bind finds both children by id before constructing
 * the binding. If either is absent, it throws NullPointerException naming the first missing one.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.fragment.home.view.PlayControlView;

/**
 * Both child fields are final and set once in the constructor, so they always point into the tree
 * given to bind.
 */
public final class ActivityMyMusicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final PlayControlView viewPlayControl;

    public ActivityMyMusicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
        @NonNull PlayControlView viewPlayControl) {
        this.rootView = rootView;
        this.fl = fl;
        this.viewPlayControl = viewPlayControl;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root. Attaching, if
        // requested, happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMusicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // fl is checked before view_play_control, so if both are missing the error names fl.
        missingId: {
            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.view_play_control;
            PlayControlView viewPlayControl = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayControl == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other type.
            return new ActivityMyMusicBinding((ConstraintLayout) rootView, fl, viewPlayControl);
        }
        // getResourceName turns the failing id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
                "")
                .concat(missingId));
    }
}
