/*
 * Binds the step-report layout, exposing the ConstraintLayout root and five TextViews for
 * calories, distance, the kcal and km labels and walking duration. inflate creates the views and
 * always finishes through bind, which looks up eight children in a fixed order. The binding is
 * built only if every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * child that was missing.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutStepReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCalories;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvKcal;

    @NonNull
    public final TextView tvKm;

    @NonNull
    public final TextView tvWalkingDuration;

    public LayoutStepReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCalories, @NonNull TextView tvDistance, @NonNull TextView tvKcal,
            @NonNull TextView tvKm, @NonNull TextView tvWalkingDuration) {
        this.rootView = rootView;
        this.tvCalories = tvCalories;
        this.tvDistance = tvDistance;
        this.tvKcal = tvKcal;
        this.tvKm = tvKm;
        this.tvWalkingDuration = tvWalkingDuration;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without being attached, so a non-null parent only supplies layout
        // params. Attaching then depends on the flag, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_step_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStepReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // The lookup order fixes which id is reported. If ll_km and tv_distance are both absent,
        // the break happens at ll_km, because ll_kcal is checked first and ll_km second.
        // tv_distance is never searched.
        missingId: {
            // ll_kcal, ll_km and ll_time must be ConstraintLayouts and must exist. None of the
            // three is stored in the binding.
            id = R.id.ll_kcal;
            ConstraintLayout llKcal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llKcal == null) {
                break missingId;
            }

            id = R.id.ll_km;
            ConstraintLayout llKm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llKm == null) {
                break missingId;
            }

            id = R.id.ll_time;
            ConstraintLayout llTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_calories;
            TextView tvCalories = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCalories == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvKcal;
            TextView tvKcal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            id = R.id.tv_km;
            TextView tvKm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }

            id = R.id.tv_walking_duration;
            TextView tvWalkingDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWalkingDuration == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout or the cast fails. The constructor
            // receives the five text views in the same order as its fields.
            return new LayoutStepReportBinding((ConstraintLayout) rootView,
                    tvCalories, tvDistance, tvKcal, tvKm, tvWalkingDuration);
        }
        // Resources.getResourceName returns the package:type/entry form. The message therefore
        // identifies the exact layout id that was absent.
        String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
