/*
 * Wraps the view tree of the activity_set_water layout in one object, so callers use typed fields
 * instead of repeated findViewById calls. Callers either inflate the layout through one of the
 * inflate overloads, which always end in bind, or hand an inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and builds the binding only when all of
 * them exist. The first missing id stops the lookup and becomes part of a NullPointerException
 * message. Nothing is stored beyond the final fields, so a binding is tied to the one view tree it
 * was built from.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.widget.water.TuneWheel;

/**
 * Every field is assigned once in the constructor. When built through bind, every field is
 * non-null, because bind throws before construction if any lookup fails.
 */
public final class ActivitySetWaterBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final AppCompatTextView cancelCupsText; //tv_cancel_cups
    @NonNull
    public final BoldTextView capacityText; //tv_capacity
    @NonNull
    public final AppCompatTextView saveCupsText; //tv_save_cups
    @NonNull
    public final AppCompatImageView cupsAddImage; //iv_cups_add
    @NonNull
    public final AppCompatImageView cupsReduceImage; //iv_cups_reduce
    @NonNull
    public final AppCompatEditText cupsEditText; //et_cups
    @NonNull
    public final TuneWheel capacityWheel; //tw_capacity
    @NonNull
    public final LinearLayout addTimeLayout; //ll_add_time
    @NonNull
    public final LinearLayout waterTimeLayout; //ll_water_time
    @NonNull
    public final RecyclerView waterTimeList; //rv_water_time

    /**
     * Arguments are matched by position, not by name. bind passes them in this parameter order,
     * which differs from the field declaration order, so two swapped views of the same type would
     * compile silently.
     */
    public ActivitySetWaterBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatEditText cupsEditText,
            @NonNull AppCompatImageView cupsAddImage,
            @NonNull AppCompatImageView cupsReduceImage,
            @NonNull LinearLayout addTimeLayout,
            @NonNull LinearLayout waterTimeLayout,
            @NonNull RecyclerView waterTimeList,
            @NonNull AppCompatTextView cancelCupsText,
            @NonNull BoldTextView capacityText,
            @NonNull AppCompatTextView saveCupsText,
            @NonNull TuneWheel capacityWheel) {
        this.rootScrollView = rootView;
        this.cupsEditText = cupsEditText;
        this.cupsAddImage = cupsAddImage;
        this.cupsReduceImage = cupsReduceImage;
        this.addTimeLayout = addTimeLayout;
        this.waterTimeLayout = waterTimeLayout;
        this.waterTimeList = waterTimeList;
        this.cancelCupsText = cancelCupsText;
        this.capacityText = capacityText;
        this.saveCupsText = saveCupsText;
        this.capacityWheel = capacityWheel;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootScrollView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so layout_*
     * attributes on the root element of the XML are dropped.
     */
    @NonNull
    public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for
        // the root. The explicit addView below then does the attaching, so the inflater always
        // returns the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_set_water, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetWaterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as a single failure exit. Each lookup stores its id in id before
        // searching, so a break leaves id holding exactly the view that was not found.
        missingId: {
            id = R.id.et_cups;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id.
            AppCompatEditText cups = ViewBindings.findChildViewById(rootView, id);
            if (cups == null) {
                break missingId;
            }

            id = R.id.iv_cups_add;
            AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.iv_cups_reduce;
            AppCompatImageView reduce = ViewBindings.findChildViewById(rootView, id);
            if (reduce == null) {
                break missingId;
            }

            id = R.id.ll_add_time;
            LinearLayout layoutAddTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddTime == null) {
                break missingId;
            }

            id = R.id.ll_water_time;
            LinearLayout layoutWaterTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaterTime == null) {
                break missingId;
            }

            id = R.id.rv_water_time;
            RecyclerView waterTimeList = ViewBindings.findChildViewById(rootView, id);
            if (waterTimeList == null) {
                break missingId;
            }

            id = R.id.tv_cancel_cups;
            AppCompatTextView cancelCups = ViewBindings.findChildViewById(rootView, id);
            if (cancelCups == null) {
                break missingId;
            }

            id = R.id.tv_capacity;
            BoldTextView capacity = ViewBindings.findChildViewById(rootView, id);
            if (capacity == null) {
                break missingId;
            }

            // tv_cups_title has no field, yet a layout without it still makes bind fail.
            id = R.id.tv_cups_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_save_cups;
            AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tw_capacity;
            TuneWheel wheel = ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast throws ClassCastException
            // if the root passed in is not a NestedScrollView.
            return new ActivitySetWaterBinding((NestedScrollView) rootView, cups,
                    add,
                    reduce,
                    layoutAddTime,
                    layoutWaterTime,
                    waterTimeList,
                    cancelCups,
                    capacity,
                    save,
                    wheel);
        }
        // getResourceName gives the full name in package:type/entry form. For example, if
        // iv_cups_add is absent, id is R.id.iv_cups_add and the message ends with the app package
        // followed by ":id/iv_cups_add".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
