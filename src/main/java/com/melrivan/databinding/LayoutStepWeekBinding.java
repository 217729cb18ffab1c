/*
 * Binds the weekly step layout, giving typed access to its ConstraintLayout root, the recyclerWeek
 * list and the tvWeekValue text. inflate and bind form the single path. Inflation produces the
 * tree, and bind verifies three children before constructing the binding. Any missing child aborts
 * with a NullPointerException carrying its resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutStepWeekBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerWeek;

    @NonNull
    public final TextView tvWeekValue;

    public LayoutStepWeekBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerWeek,
            @NonNull TextView tvWeekValue) {
        this.rootView = rootView;
        this.recyclerWeek = recyclerWeek;
        this.tvWeekValue = tvWeekValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only lends layout params at inflation time. It receives the view only
        // through addView when attachToParent is true, and a null parent with a true flag fails
        // there.
        View root = inflater.inflate(R.layout.layout_step_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStepWeekBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // id always holds the lookup being attempted, so a break reports the first missing child.
        // If recycler_week is absent, the exception names it even if the two text views are
        // missing too.
        missingId: {
            id = R.id.recycler_week;
            RecyclerView recyclerWeek = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerWeek == null) {
                break missingId;
            }

            id = R.id.tv_week_title;
            // tv_week_title must exist as a TextView but is not kept in the binding.
            TextView tvWeekTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekTitle == null) {
                break missingId;
            }

            id = R.id.tv_week_value;
            TextView tvWeekValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekValue == null) {
                break missingId;
            }

            // The cast requires the root of the inflated or passed view to be a ConstraintLayout.
            return new LayoutStepWeekBinding((ConstraintLayout) rootView, recyclerWeek, tvWeekValue);
        }
        String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
