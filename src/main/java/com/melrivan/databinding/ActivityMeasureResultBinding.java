/*
 * Binds the measurement result layout to typed fields. The two-argument and three-argument inflate
 * methods build the view tree from activity_measure_result and pass its root to bind. bind looks
 * up each required child by id, wraps the six included sub-layouts in their own binding objects,
 * and hands everything to the constructor. All fields are final and set once, so an instance
 * always reflects the tree it was built from. If a looked-up view is absent, bind stops at the
 * first one and throws NullPointerException with that view's resource name appended, and no
 * partial binding is returned.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.widget.RecordDetailsProgress;

/**
 * Holds direct references to the layout's views, so callers avoid repeated id lookups. Seven
 * fields are nested bindings, and their own fields reach views inside included layouts.
 */
public final class ActivityMeasureResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bannerAd;

    @NonNull
    public final RecyclerView recyclerScience;

    @NonNull
    public final BoldTextView tvAdd;

    @NonNull
    public final BoldTextView tvExplain1;

    @NonNull
    public final AppCompatTextView tvExplain2;

    @NonNull
    public final BoldTextView tvViewExplain;

    /**
     * viewAd and viewAd2 share one binding type because both included views are wrapped with
     * LayoutNative1PlaceholderBinding.bind. Each one still wraps its own separate subtree.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;

    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd2;

    @NonNull
    public final LayoutBarchartMeasureBinding viewBarchart;

    @NonNull
    public final LayoutResultIndexBinding viewIndex;

    @NonNull
    public final LayoutResultMeasureRemindBinding viewMeasureRemind;

    @NonNull
    public final LayoutResultMoreRecordBinding viewMoreRecord;

    @NonNull
    public final RecordDetailsProgress viewProgress;

    @NonNull
    public final NestedScrollView viewScroll;

    @NonNull
    public final LayoutResultTakeRemindBinding viewTakeRemind;

    /**
     * Only assigns fields and does no lookups or checks. A caller that bypasses bind must pass
     * views that really belong to rootView's tree.
     */
    public ActivityMeasureResultBinding(@NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout bannerAd, @NonNull RecyclerView recyclerScience,
        @NonNull BoldTextView tvAdd, @NonNull BoldTextView tvExplain1,
        @NonNull AppCompatTextView tvExplain2, @NonNull BoldTextView tvViewExplain,
        @NonNull LayoutNative1PlaceholderBinding viewAd,
        @NonNull LayoutNative1PlaceholderBinding viewAd2,
        @NonNull LayoutBarchartMeasureBinding viewBarchart,
        @NonNull LayoutResultIndexBinding viewIndex,
        @NonNull LayoutResultMeasureRemindBinding viewMeasureRemind,
        @NonNull LayoutResultMoreRecordBinding viewMoreRecord,
        @NonNull RecordDetailsProgress viewProgress, @NonNull NestedScrollView viewScroll,
        @NonNull LayoutResultTakeRemindBinding viewTakeRemind) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.recyclerScience = recyclerScience;
        this.tvAdd = tvAdd;
        this.tvExplain1 = tvExplain1;
        this.tvExplain2 = tvExplain2;
        this.tvViewExplain = tvViewExplain;
        this.viewAd = viewAd;
        this.viewAd2 = viewAd2;
        this.viewBarchart = viewBarchart;
        this.viewIndex = viewIndex;
        this.viewMeasureRemind = viewMeasureRemind;
        this.viewMoreRecord = viewMoreRecord;
        this.viewProgress = viewProgress;
        this.viewScroll = viewScroll;
        this.viewTakeRemind = viewTakeRemind;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This is the view that bind received, so it is the outermost view of the inflated layout,
        // not the result of a lookup.
        return rootView;
    }

    @NonNull
    public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the
        // layout's own top view and not the parent. A non-null parent only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout's top view. Passing
            // attachToParent true with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        // Binding runs after any attachment, so a failed lookup throws while the root is already
        // inside the parent.
        return bind(root);
    }

    /**
     * Sets id before each lookup, so when a check fails, id holds exactly the missing one. For
     * example, if banner_ad exists but cl_explain does not, the block exits with id equal to
     * R.id.cl_explain.
     */
    @NonNull
    public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.banner_ad;
            // findChildViewById returns null when no view under the root has the id. If the found
            // view has a different class than the declared variable, the assignment throws
            // ClassCastException, not the NullPointerException below.
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            // cl_explain, fl_progress and iv_add must exist for bind to succeed, even though the
            // binding keeps no field for any of them.
            id = R.id.cl_explain;
            ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
            if (clExplain == null) {
                break missingId;
            }

            id = R.id.fl_progress;
            ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
            if (flProgress == null) {
                break missingId;
            }

            id = R.id.iv_add;
            FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.recycler_science;
            RecyclerView recyclerScience = ViewBindings.findChildViewById(rootView, id);
            if (recyclerScience == null) {
                break missingId;
            }

            id = R.id.tv_add;
            BoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_explain1;
            BoldTextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain1 == null) {
                break missingId;
            }

            id = R.id.tv_explain2;
            AppCompatTextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain2 == null) {
                break missingId;
            }

            id = R.id.tv_view_explain;
            BoldTextView tvViewExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvViewExplain == null) {
                break missingId;
            }

            // Included layouts are found as plain Views and then wrapped by their own binding's
            // bind, which does its own lookups. A failure inside an included layout comes from
            // that nested bind call, not from this block's break.
            id = R.id.view_ad;
            View viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

            id = R.id.view_ad2;
            View viewAd2 = ViewBindings.findChildViewById(rootView, id);
            if (viewAd2 == null) {
                break missingId;
            }
            LayoutNative1PlaceholderBinding binding_viewAd2 = LayoutNative1PlaceholderBinding.bind(viewAd2);

            id = R.id.view_barchart;
            View viewBarchart = ViewBindings.findChildViewById(rootView, id);
            if (viewBarchart == null) {
                break missingId;
            }
            LayoutBarchartMeasureBinding binding_viewBarchart = LayoutBarchartMeasureBinding.bind(viewBarchart);

            id = R.id.view_index;
            View viewIndex = ViewBindings.findChildViewById(rootView, id);
            if (viewIndex == null) {
                break missingId;
            }
            LayoutResultIndexBinding binding_viewIndex = LayoutResultIndexBinding.bind(viewIndex);

            id = R.id.view_measure_remind;
            View viewMeasureRemind = ViewBindings.findChildViewById(rootView, id);
            if (viewMeasureRemind == null) {
                break missingId;
            }
            LayoutResultMeasureRemindBinding binding_viewMeasureRemind = LayoutResultMeasureRemindBinding.bind(viewMeasureRemind);

            id = R.id.view_more_record;
            View viewMoreRecord = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreRecord == null) {
                break missingId;
            }
            LayoutResultMoreRecordBinding binding_viewMoreRecord = LayoutResultMoreRecordBinding.bind(viewMoreRecord);

            id = R.id.view_progress;
            RecordDetailsProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            id = R.id.view_scroll;
            NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewScroll == null) {
                break missingId;
            }

            id = R.id.view_take_remind;
            View viewTakeRemind = ViewBindings.findChildViewById(rootView, id);
            if (viewTakeRemind == null) {
                break missingId;
            }
            LayoutResultTakeRemindBinding binding_viewTakeRemind = LayoutResultTakeRemindBinding.bind(viewTakeRemind);

            // The cast requires the layout's top view to be a ConstraintLayout. Any other root
            // type raises ClassCastException here, after every lookup has passed. The arguments
            // must stay in constructor parameter order.
            return new ActivityMeasureResultBinding((ConstraintLayout) rootView, bannerAd,
                recyclerScience, tvAdd, tvExplain1, tvExplain2, tvViewExplain, binding_viewAd,
                binding_viewAd2, binding_viewBarchart, binding_viewIndex,
                binding_viewMeasureRemind, binding_viewMoreRecord, viewProgress, viewScroll,
                binding_viewTakeRemind);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, and throws Resources.NotFoundException if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined to the resource name, so the message always ends with the
        // name of the first missing view.
        throw new NullPointerException(StringDecoder.decode("",
                "")
                .concat(missingId));
    }
}
