/*
 * Wraps the daily sleep report screen's layout in one object that holds typed references to its
 * views. These include the score and time texts, markers, a sleep chart, several assembly views, a
 * week view, and five included sub-layouts that get their own binding classes. inflate builds the
 * tree from the fragment_report_day layout and passes the root to bind. bind resolves a fixed
 * chain of ids one after another and hands the results to the constructor, and getRoot gives back
 * the root. A single missing id aborts the whole bind with a NullPointerException that names that
 * id's resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.fragment.home.view.ReportWeekView;
import com.melrivan.ui.widget.CircleProgressView;
import com.melrivan.ui.widget.SleepChartView;
import com.melrivan.ui.widget.SleepRecordAssemblyView;
import com.melrivan.ui.widget.PelbeNorAssemblyView;
import com.melrivan.ui.widget.SleepStagesAssemblyView;

/**
 * All fields are public and final and are set only by the constructor, so a binding reflects the
 * tree exactly as bind found it and never updates later.
 */
public final class FragmentReportDayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * emptyLayout comes from the view with id includeEmpty, wrapped by
     * LayoutReportEmptyBinding.bind. Children of that included layout are reached through this
     * nested binding, not through fields here.
     */
    @NonNull
    public final LayoutReportEmptyBinding emptyLayout;
    /**
     * firstEmptyLayout comes from the view with id includeFirstEmpty, wrapped by its own binding
     * class in the same way as emptyLayout.
     */
    @NonNull
    public final LayoutReportFirstEmptyBinding firstEmptyLayout;
    /**
     * topLayout comes from the view with id includeTop. It is a nested binding, not the same thing
     * as topContainer, which is a plain ConstraintLayout found under view_top.
     */
    @NonNull
    public final LayoutReportTopBinding topLayout;
    /**
     * selectDateImage is looked up under ivSelectDate.
     */
    @NonNull
    public final AppCompatImageView selectDateImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView contentScrollView;
    /**
     * stepProgress is looked up under pro_step.
     */
    @NonNull
    public final CircleProgressView stepProgress;
    @NonNull
    public final SleepRecordAssemblyView sleepRecordView;
    @NonNull
    public final PelbeNorAssemblyView pelbeNorView;
    @NonNull
    public final SleepStagesAssemblyView sleepStagesView;
    /**
     * durationTitleText is looked up under tv_dua_title. The other TextView fields map to
     * tv_end_time, tv_score, tv_sleep_duration, tv_sleep_time, tv_start_time and tv_wakeup_time in
     * field order.
     */
    @NonNull
    public final TextView durationTitleText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView sleepDurationText;
    @NonNull
    public final TextView sleepTimeText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView wakeupTimeText;
    /**
     * sleepTimeMarker and wakeupTimeMarker are found under v_sleep_time and v_wakeup_time. They
     * are held as plain View, so only generic View operations are available on them.
     */
    @NonNull
    public final View sleepTimeMarker;
    @NonNull
    public final View wakeupTimeMarker;
    /**
     * adPlaceholder wraps the view found under view_ad with LayoutNative1PlaceholderBinding.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding adPlaceholder;
    /**
     * shortLayout wraps the view found under view_short with LayoutReportShortBinding.
     */
    @NonNull
    public final LayoutReportShortBinding shortLayout;
    /**
     * sleepChart is looked up under view_sleep_chart.
     */
    @NonNull
    public final SleepChartView sleepChart;
    @NonNull
    public final ConstraintLayout topContainer;
    /**
     * weekView is looked up under week_view. It is the last id checked in bind.
     */
    @NonNull
    public final ReportWeekView weekView;

    /**
     * Arguments are positional, and several share a type: seven TextViews, two plain Views and two
     * ConstraintLayouts. Swapping two of the same type still compiles but wires the wrong view to
     * a field, so the argument order here and in bind's call must stay in step with the field
     * list.
     */
    public FragmentReportDayBinding(@NonNull ConstraintLayout rootLayout, @NonNull LayoutReportEmptyBinding emptyLayout, @NonNull LayoutReportFirstEmptyBinding firstEmptyLayout, @NonNull LayoutReportTopBinding topLayout, @NonNull AppCompatImageView selectDateImage, @NonNull LinearLayout contentLayout, @NonNull NestedScrollView contentScrollView, @NonNull CircleProgressView stepProgress, @NonNull SleepRecordAssemblyView sleepRecordView, @NonNull PelbeNorAssemblyView pelbeNorView, @NonNull SleepStagesAssemblyView sleepStagesView, @NonNull TextView durationTitleText, @NonNull TextView endTimeText, @NonNull TextView scoreText, @NonNull TextView sleepDurationText, @NonNull TextView sleepTimeText, @NonNull TextView startTimeText, @NonNull TextView wakeupTimeText, @NonNull View sleepTimeMarker, @NonNull View wakeupTimeMarker, @NonNull LayoutNative1PlaceholderBinding adPlaceholder, @NonNull LayoutReportShortBinding shortLayout, @NonNull SleepChartView sleepChart, @NonNull ConstraintLayout topContainer, @NonNull ReportWeekView weekView) {
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.firstEmptyLayout = firstEmptyLayout;
        this.topLayout = topLayout;
        this.selectDateImage = selectDateImage;
        this.contentLayout = contentLayout;
        this.contentScrollView = contentScrollView;
        this.stepProgress = stepProgress;
        this.sleepRecordView = sleepRecordView;
        this.pelbeNorView = pelbeNorView;
        this.sleepStagesView = sleepStagesView;
        this.durationTitleText = durationTitleText;
        this.endTimeText = endTimeText;
        this.scoreText = scoreText;
        this.sleepDurationText = sleepDurationText;
        this.sleepTimeText = sleepTimeText;
        this.startTimeText = startTimeText;
        this.wakeupTimeText = wakeupTimeText;
        this.sleepTimeMarker = sleepTimeMarker;
        this.wakeupTimeMarker = wakeupTimeMarker;
        this.adPlaceholder = adPlaceholder;
        this.shortLayout = shortLayout;
        this.sleepChart = sleepChart;
        this.topContainer = topContainer;
        this.weekView = weekView;
    }

    @NonNull
    public static FragmentReportDayBinding bind(@NonNull View viewRoot) {
        // id is reassigned before each lookup, so when the chain stops it holds the id that
        // failed. For example, if every view through tv_score is found but tv_sleep_duration is
        // missing, id equals R.id.tv_sleep_duration and the exception names that resource.
        int id;
        // The nested checks run in a fixed order and stop at the first null, so ids later in the
        // chain are never looked up once an earlier one fails. Every id checked must resolve for a
        // binding to be returned.
        id = R.id.cl_report;
        ConstraintLayout clReport = ViewBindings.findChildViewById(viewRoot, id);
        if (clReport != null) {
            id = R.id.includeEmpty;
            // The view found here is the root of an included layout. It goes straight to that
            // layout's binding class once the null check passes, before the next id is tried.
            View includeEmpty = ViewBindings.findChildViewById(viewRoot, id);
            if (includeEmpty != null) {
                LayoutReportEmptyBinding emptyBinding = LayoutReportEmptyBinding.bind(includeEmpty);
                id = R.id.includeFirstEmpty;
                View includeFirstEmpty = ViewBindings.findChildViewById(viewRoot, id);
                if (includeFirstEmpty != null) {
                    LayoutReportFirstEmptyBinding firstEmptyBinding =
                            LayoutReportFirstEmptyBinding.bind(includeFirstEmpty);
                    id = R.id.includeTop;
                    View includeTop = ViewBindings.findChildViewById(viewRoot, id);
                    if (includeTop != null) {
                        // The top sub-layout is bound at this point, so its nested binding exists
                        // before any of the header's own views are resolved.
                        LayoutReportTopBinding topBinding = LayoutReportTopBinding.bind(includeTop);
                        id = R.id.iv_score_bg;
                        AppCompatImageView ivScoreBg = ViewBindings.findChildViewById(viewRoot, id);
                        if (ivScoreBg != null) {
                            id = R.id.ivSelectDate;
                            AppCompatImageView ivSelectDate = ViewBindings.findChildViewById(viewRoot, id);
                            if (ivSelectDate != null) {
                                id = R.id.ll_content;
                                LinearLayout llContent = ViewBindings.findChildViewById(viewRoot, id);
                                if (llContent != null) {
                                    id = R.id.nsvContent;
                                    NestedScrollView nsvContent = ViewBindings.findChildViewById(viewRoot, id);
                                    if (nsvContent != null) {
                                        id = R.id.pro_step;
                                        CircleProgressView proStep = ViewBindings.findChildViewById(viewRoot, id);
                                        if (proStep != null) {
                                            id = R.id.sleepRecordView;
                                            // The three assembly views are looked up under ids
                                            // that match their field names, so only their types
                                            // tell them apart.
                                            SleepRecordAssemblyView sleepRecordView =
                                                    ViewBindings.findChildViewById(viewRoot, id);
                                            if (sleepRecordView != null) {
                                                id = R.id.pelbeNorView;
                                                PelbeNorAssemblyView pelbeNorView =
                                                        ViewBindings.findChildViewById(viewRoot, id);
                                                if (pelbeNorView != null) {
                                                    id = R.id.sleepStagesView;
                                                    SleepStagesAssemblyView sleepStagesView =
                                                            ViewBindings.findChildViewById(viewRoot, id);
                                                    if (sleepStagesView != null) {
                                                        id = R.id.tv_dua_title;
                                                        TextView tvDuaTitle = ViewBindings.findChildViewById(viewRoot, id);
                                                        if (tvDuaTitle != null) {
                                                            id = R.id.tv_end_time;
                                                            TextView tvEndTime = ViewBindings.findChildViewById(viewRoot, id);
                                                            if (tvEndTime != null) {
                                                                id = R.id.tv_score;
                                                                TextView tvScore = ViewBindings.findChildViewById(viewRoot, id);
                                                                if (tvScore != null) {
                                                                    id = R.id.tv_sleep_duration;
                                                                    TextView tvSleepDuration = ViewBindings.findChildViewById(viewRoot, id);
                                                                    if (tvSleepDuration != null) {
                                                                        id = R.id.tv_sleep_time;
                                                                        TextView tvSleepTime = ViewBindings.findChildViewById(viewRoot, id);
                                                                        if (tvSleepTime != null) {
                                                                            id = R.id.tv_start_time;
                                                                            TextView tvStartTime = ViewBindings.findChildViewById(viewRoot, id);
                                                                            if (tvStartTime != null) {
                                                                                id = R.id.tv_wakeup_time;
                                                                                TextView tvWakeupTime = ViewBindings.findChildViewById(viewRoot, id);
                                                                                if (tvWakeupTime != null) {
                                                                                    id = R.id.v_sleep_time;
                                                                                    View vSleepTime = ViewBindings.findChildViewById(viewRoot, id);
                                                                                    if (vSleepTime != null) {
                                                                                        id = R.id.v_wakeup_time;
                                                                                        View vWakeupTime = ViewBindings.findChildViewById(viewRoot, id);
                                                                                        if (vWakeupTime != null) {
                                                                                            id = R.id.view_ad;
                                                                                            // view_ad, like view_short below, points to an
                                                                                            // included layout, so the found view is wrapped in a
                                                                                            // nested binding instead of being stored directly.
                                                                                            View viewAd = ViewBindings.findChildViewById(viewRoot, id);
                                                                                            if (viewAd != null) {
                                                                                                LayoutNative1PlaceholderBinding adPlaceholder =
                                                                                                        LayoutNative1PlaceholderBinding.bind(viewAd);
                                                                                                id = R.id.view_short;
                                                                                                View viewShort = ViewBindings.findChildViewById(viewRoot, id);
                                                                                                if (viewShort != null) {
                                                                                                    LayoutReportShortBinding shortLayout =
                                                                                                            LayoutReportShortBinding.bind(viewShort);
                                                                                                    id = R.id.view_sleep_chart;
                                                                                                    SleepChartView viewSleepChart =
                                                                                                            ViewBindings.findChildViewById(viewRoot, id);
                                                                                                    if (viewSleepChart != null) {
                                                                                                        id = R.id.view_top;
                                                                                                        ConstraintLayout viewTop =
                                                                                                                ViewBindings.findChildViewById(viewRoot, id);
                                                                                                        if (viewTop != null) {
                                                                                                            id = R.id.week_view;
                                                                                                            ReportWeekView weekView =
                                                                                                                    ViewBindings.findChildViewById(viewRoot, id);
                                                                                                            if (weekView != null) {
                                                                                                                // This is the only successful exit. The cast of
                                                                                                                // viewRoot provides rootLayout, and the remaining
                                                                                                                // arguments follow the constructor's parameter
                                                                                                                // order.
                                                                                                                return new FragmentReportDayBinding((ConstraintLayout) viewRoot,
                                                                                                                        emptyBinding, firstEmptyBinding,
                                                                                                                        topBinding, ivSelectDate, llContent,
                                                                                                                        nsvContent, proStep, sleepRecordView,
                                                                                                                        pelbeNorView, sleepStagesView,
                                                                                                                        tvDuaTitle, tvEndTime, tvScore,
                                                                                                                        tvSleepDuration, tvSleepTime,
                                                                                                                        tvStartTime, tvWakeupTime, vSleepTime,
                                                                                                                        vWakeupTime, adPlaceholder,
                                                                                                                        shortLayout, viewSleepChart,
                                                                                                                        viewTop, weekView);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only when some lookup returned null. getResourceName turns the
        // failed id into its resource name, which ends the exception message.
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    @NonNull
    public static FragmentReportDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportDayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which bind then casts to ConstraintLayout. Parent is still passed so it can supply
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_report_day, parent, false);
        // When attaching is asked for, the root is added to parent here, after inflation and
        // before binding, so the returned binding's root is the view that was added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This returns the same root that bind received, so it is the view a caller places on
        // screen or hands to a fragment.
        return rootLayout;
    }
}
