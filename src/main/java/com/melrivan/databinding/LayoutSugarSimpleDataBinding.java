/*
 * Binds the blood-glucose summary layout, exposing its FrameLayout root and five children: left
 * and right images, the value text, its unit text and tvSimple. Either inflate overload builds the
 * tree and calls bind. bind checks six children in order and passes five to the constructor,
 * keeping the container cl_data out. The first missing child causes a NullPointerException naming
 * its resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSugarSimpleDataBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final BoldTextView tvBloodGlucoseSimpleValue;

    @NonNull
    public final AppCompatTextView tvBloodGlucoseSimpleValueUnit;

    @NonNull
    public final BoldTextView tvSimple;

    public LayoutSugarSimpleDataBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
            @NonNull BoldTextView tvBloodGlucoseSimpleValue,
            @NonNull AppCompatTextView tvBloodGlucoseSimpleValueUnit, @NonNull BoldTextView tvSimple) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvBloodGlucoseSimpleValue = tvBloodGlucoseSimpleValue;
        this.tvBloodGlucoseSimpleValueUnit = tvBloodGlucoseSimpleValueUnit;
        this.tvSimple = tvSimple;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSugarSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSugarSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets a non-null parent set layout params. addView attaches it only
        // when attachToParent is true, so that case needs a parent.
        View root = inflater.inflate(R.layout.layout_sugar_simple_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSugarSimpleDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // The break leaves id on whichever lookup failed first. If cl_data exists but iv_right
        // does not, iv_left is found and the exception names iv_right, so the value and unit views
        // are never searched.
        missingId: {
            // cl_data must exist as a ConstraintLayout but is only checked for presence.
            id = R.id.cl_data;
            ConstraintLayout clData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clData == null) {
                break missingId;
            }

            id = R.id.iv_left;
            AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_blood_glucose_simple_value;
            // The value is a BoldTextView while its unit on the next lookup is an
            // AppCompatTextView. Each cast must match the type in the layout or it throws.
            BoldTextView tvBloodGlucoseSimpleValue = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBloodGlucoseSimpleValue == null) {
                break missingId;
            }

            id = R.id.tv_blood_glucose_simple_value_unit;
            AppCompatTextView tvBloodGlucoseSimpleValueUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBloodGlucoseSimpleValueUnit == null) {
                break missingId;
            }

            id = R.id.tv_simple;
            BoldTextView tvSimple = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSimple == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The five children are passed in the same order as
            // the constructor parameters, left image first and tvSimple last.
            return new LayoutSugarSimpleDataBinding((FrameLayout) rootView, ivLeft, ivRight,
                    tvBloodGlucoseSimpleValue, tvBloodGlucoseSimpleValueUnit, tvSimple);
        }
        // Builds the message from the decoded prefix and the resource name of the id that was not
        // found.
        String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
