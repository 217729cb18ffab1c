/*
 * Shows a weekly sleep report. It loads a Sunday-to-Saturday week into ReportViewModel on an IO
 * coroutine, then redraws the score, sleep-time, duration and sound charts when the view model's
 * LiveData emits. Week changes go through loadWeekData, which is called from initView, the
 * previous and next date buttons, the SleepStateListener callbacks and several app-wide event bus
 * events. updateViewState chooses between the vipCard panels and the charts using isWeekSample and
 * a permission check, and shouldShowPermissionHint decides how the stat texts are filled. The
 * companion helpers and tab listeners reach views only through _binding, so they do nothing once
 * the view is gone.
 */
package com.melrivan.ui.fragment.home.report

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.log.Analytics
import app.audio.AudioPlayer
import app.report.callbacks.ReportChartRunnable
import app.report.callbacks.ReportWeekPermissionCallback
import time.Clock
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.chart.model.AxisInfo
import com.melrivan.chart.model.ReportCharPoint
import com.melrivan.chart.model.ReportUiInfo
import com.melrivan.databinding.FragmentReportWeekBinding
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.fragment.home.report.viewmodel.ReportViewModel
import app.common.TimeUtils
import events.AccountEvent
import events.MonthChangeEvent
import event.SleepChartRefreshEvent
import events.SleepDataEvent
import event.SleepDeletedEvent
import app.sleep.guide.SleepGuideController
import app.sleep.guide.SleepSettingsListener
import app.sleep.guide.SleepStateListener
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionDialogBuilder
import settings.AppSettings
import strings.StringDecoder
import app.logging.setDebouncedClickListener

class ReportWeekFragment : BaseFragment<ReportViewModel, FragmentReportWeekBinding>(), SleepStateListener {
    /**
     * Read in onResume: while true, a resume that finds the permission granted posts
     * SleepDeletedEvent, and this fragment's own observer turns that event into a reload of the
     * current week.
     */
    var permissionRequested = false

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Does nothing if the permission is already granted; otherwise it records an analytics
         * event with false and shows the permission dialog, whose result goes to
         * ReportWeekPermissionCallback.
         */
        fun requestPermissionIfDenied(fragment: ReportWeekFragment) {
            if (!PermissionDialogBuilder.isGranted(fragment.context, StringDecoder.decode("", ""))) {
                Analytics.record(StringDecoder.decode("", ""), false)
                PermissionDialogBuilder(fragment.context).apply {
                    permission(StringDecoder.decode("", ""))
                    request(ReportWeekPermissionCallback(fragment))
                }
            }
        }

        /**
         * Shows or hides the score and duration stat rows and emptyHint together; the observer
         * passes false when the week has no sleep entities and true before filling the charts.
         */
        fun setChartVisible(fragment: ReportWeekFragment, visible: Boolean) {
            fragment._binding?.apply {
                val visibility = if (visible) View.VISIBLE else View.GONE
                scoreRowA.visibility = visibility
                scoreRowB.visibility = visibility
                durationRowA.visibility = visibility
                durationRowB.visibility = visibility
                scoreRowC.visibility = visibility
                scoreRowD.visibility = visibility
                durationRowC.visibility = visibility
                emptyHint.visibility = visibility
            }
        }

        /**
         * Selects one of the two time tabs and shows only its chart. showTimeChart=true selects
         * tabFirst with sleepTimeChart, and false selects tabSecond with sleepTimeDayChart. It
         * then rebuilds that chart's data from viewModel.sleepEntities and refills the max, min
         * and average texts from the same ReportUiInfo.
         */
        fun updateTimeTabs(fragment: ReportWeekFragment, showTimeChart: Boolean) {
            fragment._binding?.apply {
                tabFirst.isSelected = showTimeChart
                sleepTimeChart.visibility = if (showTimeChart) View.VISIBLE else View.GONE

                tabSecond.isSelected = !showTimeChart
                sleepTimeDayChart.visibility = if (showTimeChart) View.GONE else View.VISIBLE

                // AppSettings.timeFormat == 0 picks the 12-hour label array; any other value picks
                // the 24-hour one.
                val hourLabels = if (AppSettings.timeFormat == 0) {
                    // 12小时制
                    Ktx.app.resources.getStringArray(R.array.report_sleep_time_y_12format)
                } else {
                    // 24小时制
                    Ktx.app.resources.getStringArray(R.array.report_sleep_time_y)
                }
                val uiInfo: ReportUiInfo
                if (showTimeChart) {
                    // The second argument differs between the branches (true here, false for the
                    // day chart), so each chart gets points built its own way from the same
                    // entities.
                    uiInfo = ReportCharPoint.convSleepEntity2TimePoint(fragment.viewModel.sleepEntities, true, false)
                    sleepTimeChart.setData(
                        uiInfo.points,
                        AxisInfo.convAxisInfo(
                            hourLabels,
                            Ktx.app.resources.getIntArray(R.array.report_sleep_time_y_value)
                        )
                    )
                } else {
                    uiInfo = ReportCharPoint.convSleepEntity2TimePoint(fragment.viewModel.sleepEntities, false, false)
                    // The day chart is not filled directly: a ReportChartRunnable carrying this
                    // binding, the uiInfo, the labels and 0 is posted to the chart view, so it
                    // runs later on the view's message queue.
                    fragment._binding?.sleepTimeDayChart?.post(ReportChartRunnable(this, uiInfo, hourLabels, 0))
                }
                // When the hint applies, each label is passed with a '-' character and its
                // TextView to d_2.e, and the computed max/min/average are not shown; otherwise the
                // values from uiInfo are appended to the labels.
                if (fragment.shouldShowPermissionHint()) {
                    val maxLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_SleepTime_Max)
                    androidx.health.connect.client.records.d_2.e("", "", maxLabel, StringBuilder(), maxLabel, '-', sleepTimeStats.maxText)
                    val minLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_SleepTime_Min)
                    androidx.health.connect.client.records.d_2.e("", "", minLabel, StringBuilder(), minLabel, '-', sleepTimeStats.minText)
                    val averageLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Week_Average)
                    androidx.health.connect.client.records.d_2.e("", "", averageLabel, StringBuilder(), averageLabel, '-', sleepTimeAverageText)
                } else {
                    sleepTimeStats.maxText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_SleepTime_Max) + uiInfo.max
                    sleepTimeStats.minText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_SleepTime_Min) + uiInfo.min
                    sleepTimeAverageText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Week_Average) + uiInfo.averge
                }
            }
        }
    }

    /**
     * Shows the week as a formatted start–end text. The year label comes from the start only, so a
     * week running from December 28 to January 3 shows the earlier year.
     */
    fun updateDateRange(start: Long, end: Long) {
        val startStr = TimeUtils.format(start, TimeUtils.DATE_FORMAT)
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = start
        val startYear = startCalendar.get(Calendar.YEAR).toString()

        val endStr = TimeUtils.format(end, TimeUtils.DATE_FORMAT)

        _binding?.apply {
            dateRangeText.text = androidx.core.app.c_2.c(startStr).append(StringDecoder.decode("", "")).append(endStr).toString()
            yearText.text = startYear
        }
    }

    /**
     * Bound in initView with this fragment as its SleepStateListener; refreshAnchorVisibility must
     * be called after firstEmptyLayout's visibility changes.
     */
    val sleepHelper = SleepGuideController()

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before any view setup and with reset=true, so chartController must already be
        // assigned here, because onReset reads it.
        loadWeekData(Clock.now(), true)

        _binding?.apply {
            sleepHelper.bind(
                this@ReportWeekFragment,
                firstEmptyLayout.root,
                firstEmptyLayout.musicPlaceholderSpace,
                firstEmptyLayout.tvStart,
                scrollView
            )
            // Cards B, C and E share one background and D uses another; all four open the same
            // permission request when clicked.
            vipCardB.vipBackgroundImage.setBackgroundResource(R.mipmap.bg_report_vip_bg_4)
            vipCardD.vipBackgroundImage.setBackgroundResource(R.mipmap.bg_report_vip_bg_6)
            vipCardC.vipBackgroundImage.setBackgroundResource(R.mipmap.bg_report_vip_bg_4)
            vipCardE.vipBackgroundImage.setBackgroundResource(R.mipmap.bg_report_vip_bg_4)
            // Sets the initial card and chart visibility before any data arrives; the sleepData
            // observer calls it again after each load.
            updateViewState()
            vipCardB.root.setDebouncedClickListener { requestPermissionIfDenied(this@ReportWeekFragment) }
            vipCardD.root.setDebouncedClickListener { requestPermissionIfDenied(this@ReportWeekFragment) }
            vipCardC.root.setDebouncedClickListener { requestPermissionIfDenied(this@ReportWeekFragment) }
            vipCardE.root.setDebouncedClickListener { requestPermissionIfDenied(this@ReportWeekFragment) }
            // The week selector starts selected. Day, week and month clicks send levels 0, 1 and 2
            // to chartController, and nothing in this fragment changes the selection.
            reportTopLayout.apply {
                tvWeekSelect.isSelected = true
                tvDaySelect.setDebouncedClickListener {
                    chartController.onLevelChanged(0)
                }
                tvWeekSelect.setDebouncedClickListener {
                    chartController.onLevelChanged(1)
                }
                tvMonthSelect.setDebouncedClickListener {
                    chartController.onLevelChanged(2)
                }
            }

            // Starts on the time chart, so the first updateTimeTabs call from the observer draws
            // sleepTimeChart.
            tabFirst.isSelected = true

            soundStats.maxText.apply {
                ContextCompat.getDrawable(context, R.drawable.shape_bg_oval_size8_fe6c62)?.let {
                    // setCompoundDrawables draws a drawable at its current bounds, so the bounds
                    // are set to the intrinsic size first; without this the dot would have empty
                    // bounds and would not appear.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    setCompoundDrawables(it, null, null, null)
                }
            }
            soundStats.minText.apply {
                ContextCompat.getDrawable(context, R.drawable.shape_bg_oval_size8_3bd5c2)?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    setCompoundDrawables(it, null, null, null)
                }
            }

            startDateButton.setDebouncedClickListener {
                // Skipped while startTime is 0L, the value onReset also treats as unset.
                // shiftWeeks gets the current week's start with true, and the end button passes
                // the end with false. Its result only needs to fall inside the target week,
                // because loadWeekData snaps it to that week's Sunday.
                if (viewModel.startTime != 0L) {
                    loadWeekData(TimeUtils.shiftWeeks(Calendar.WEEK_OF_YEAR, viewModel.startTime, true), true)
                }
            }
            endDateButton.setDebouncedClickListener {
                if (viewModel.endTime != 0L) {
                    loadWeekData(TimeUtils.shiftWeeks(Calendar.WEEK_OF_YEAR, viewModel.endTime, false), true)
                }
            }
            // The tab listeners ignore clicks on a tab that is already selected, so the chart is
            // not rebuilt for nothing.
            tabFirst.setDebouncedClickListener(FirstTabClickListener(this, this@ReportWeekFragment))
            tabSecond.setDebouncedClickListener(SecondTabClickListener(this, this@ReportWeekFragment))
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops the shared AudioPlayer whenever the fragment pauses, so playback does not continue
        // after the report leaves the foreground.
        AudioPlayer.InstanceHolder.instance.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        if (_binding != null) {
            // Runs only while the view exists; the event is observed at CREATED state and ends in
            // onToggle(true), which reloads the current week.
            if (permissionRequested && PermissionDialogBuilder.isGranted(context, StringDecoder.decode("", ""))) {
                ApplicationScopeViewModelProvider.eventBusCore.post(SleepDeletedEvent::class.java.name, SleepDeletedEvent())
            }
        }
        // Called even when _binding is null; updateViewState checks the binding itself.
        updateViewState()
    }

    /**
     * True only for real data without the permission; sample weeks always show their computed
     * values.
     */
    fun shouldShowPermissionHint(): Boolean {
        return !viewModel.isWeekSample && !PermissionDialogBuilder.isGranted(context, StringDecoder.decode("", ""))
    }

    /**
     * Sample weeks and granted permission both lead to state 2 (charts shown); only a real week
     * without permission leads to state 1. Example: isWeekSample=false and not granted gives 1, so
     * the permission layouts show and the charts are hidden.
     */
    fun updateViewState() {
        _binding?.apply {
            if (viewModel.isWeekSample) {
                updateStateViews(2)
                return
            }
            if (!PermissionDialogBuilder.isGranted(context, StringDecoder.decode("", ""))) {
                updateStateViews(1)
                return
            }
            updateStateViews(2)
        }
    }

    fun updateStateViews(status: Int) {
        _binding?.apply {
            // State 0 shows each card's vipLayout and state 1 shows its audioPermissionLayout;
            // both hide all charts. Score, duration and sound charts use INVISIBLE, which keeps
            // their space, while the two time charts use GONE.
            when (status) {
                0 -> {
                    androidx.activity.d_2.e("", "", vipCardB.root, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardB.vipLayout, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardB.audioPermissionLayout, View.GONE)
                    androidx.activity.d_2.e("", "", vipCardD.root, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardD.vipLayout, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardD.audioPermissionLayout, View.GONE)
                    androidx.activity.d_2.e("", "", vipCardC.root, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardC.vipLayout, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardC.audioPermissionLayout, View.GONE)
                    androidx.activity.d_2.e("", "", vipCardE.root, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardE.vipLayout, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardE.audioPermissionLayout, View.GONE)
                    sleepScoreChart.visibility = View.INVISIBLE
                    sleepTimeChart.visibility = View.GONE
                    sleepTimeDayChart.visibility = View.GONE
                    sleepDurationChart.visibility = View.INVISIBLE
                    soundChart.visibility = View.INVISIBLE
                }
                1 -> {
                    androidx.activity.d_2.e("", "", vipCardB.root, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardB.vipLayout, View.GONE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardB.audioPermissionLayout, View.VISIBLE)
                    androidx.activity.d_2.e("", "", vipCardD.root, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardD.vipLayout, View.GONE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardD.audioPermissionLayout, View.VISIBLE)
                    androidx.activity.d_2.e("", "", vipCardC.root, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardC.vipLayout, View.GONE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardC.audioPermissionLayout, View.VISIBLE)
                    androidx.activity.d_2.e("", "", vipCardE.root, View.VISIBLE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardE.vipLayout, View.GONE)
                    com.google.android.exoplayer2.extractor.mp4.a_2.f("", "", vipCardE.audioPermissionLayout, View.VISIBLE)
                    sleepScoreChart.visibility = View.INVISIBLE
                    sleepTimeChart.visibility = View.GONE
                    sleepTimeDayChart.visibility = View.GONE
                    sleepDurationChart.visibility = View.INVISIBLE
                    soundChart.visibility = View.INVISIBLE
                }
                else -> { //All visible
                    androidx.activity.d_2.e("", "", vipCardB.root, View.GONE)
                    androidx.activity.d_2.e("", "", vipCardD.root, View.GONE)
                    androidx.activity.d_2.e("", "", vipCardC.root, View.GONE)
                    androidx.activity.d_2.e("", "", vipCardE.root, View.GONE)
                    sleepScoreChart.visibility = View.VISIBLE
                    sleepTimeChart.visibility = View.VISIBLE
                    sleepTimeDayChart.visibility = View.VISIBLE
                    sleepDurationChart.visibility = View.VISIBLE
                    soundChart.visibility = View.VISIBLE
                }
            }
        }
    }

    // Loads the Sunday-to-Saturday week that contains the given time.
    fun loadWeekData(time: Long, reset: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.firstDayOfWeek = Calendar.SUNDAY
        // firstDayOfWeek is set before DAY_OF_WEEK, so the move to Sunday stays inside a
        // Sunday-first week. Example: a Wednesday afternoon moves back to the Sunday three days
        // earlier, still at the afternoon time.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val times = mutableListOf<Long>()
        for (i in 0 until 7) {
            if (i == 0) {
                // Only the first day is set to midnight. The days after it keep midnight through
                // the add at the end of the loop, so times holds Sunday 00:00:00.000 through
                // Friday midnight, with the last entry at Saturday 23:59:59.999.
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
            }
            if (i == 6) {
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 59
                calendar[Calendar.SECOND] = 59
                calendar[Calendar.MILLISECOND] = 999
            }
            times.add(calendar.timeInMillis)
            calendar.add(Calendar.DATE, 1)
        }

        // Only the first and last of the seven times are used: for the header and for the query
        // range.
        updateDateRange(times.first(), times.last())

        val model = viewModel
        val start = times.first()
        val end = times.last()
        // The range is stored before the coroutine starts, so onReset and the date buttons see the
        // new week at once while the query is still running.
        model.startTime = start
        model.endTime = end
        model.viewModelScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO and returns nothing here; results arrive through the
            // sleepData and dbData observers in observeViewModel.
            model.loadData(start, end)
        }

        // reset=true makes chartController's switch reflect whether the new week contains the
        // current time.
        if (reset) {
            onReset()
        }
    }

    /**
     * Must be set before the first loadWeekData call with reset=true and before the first
     * sleepData emission, because onReset and the observer use it without a check.
     */
    lateinit var chartController: SleepSettingsListener

    override fun observeViewModel() {
        val combinedData = viewModel.liveData
        combinedData.sleepData.observe(this) {
            // The triple carries the entity list and whether the previous and next buttons may be
            // used; the buttons are updated before any early return.
            val (sleepList, startButtonEnabled, endButtonEnabled) = it
            _binding?.apply {
                startDateButton.isEnabled = startButtonEnabled
                endDateButton.isEnabled = endButtonEnabled
            }
            if (viewModel.isWeekSample) {
                // For sample data the header range comes from the first and last entries'
                // sleepStartTime, with 0L when null, instead of the loaded week's bounds.
                updateDateRange(sleepList.first().sleepStartTime ?: 0L, sleepList.last().sleepStartTime ?: 0L)
                updateViewState()
                _binding?.firstEmptyLayout?.root?.visibility = View.VISIBLE
                sleepHelper.refreshAnchorVisibility()
            } else {
                _binding?.firstEmptyLayout?.root?.visibility = View.GONE
                sleepHelper.refreshAnchorVisibility()
                // The empty check reads viewModel.sleepEntities, not sleepList. When it is empty
                // the charts are hidden, chartController is disabled, and the observer returns
                // before any chart data is set.
                if (viewModel.sleepEntities.isEmpty()) {
                    _binding?.emptyLayout?.root?.visibility = View.VISIBLE
                    setChartVisible(this, false)
                    chartController.onEnabledChanged(false)
                    return@observe
                }

                updateViewState()
            }

            // Reached for sample weeks and for non-empty real weeks alike.
            setChartVisible(this, true)
            _binding?.emptyLayout?.root?.visibility = View.GONE
            chartController.onEnabledChanged(true)

            val sleepQualityLabels = Ktx.app.resources.getStringArray(R.array.report_sleep_score_y)
            val sleepQualityAxis = AxisInfo.convAxisInfo(sleepQualityLabels)
            val scoreInfo = ReportCharPoint.convSleepEntity2ScorePoint(sleepList, false)
            _binding?.apply {
                sleepScoreChart.setData(scoreInfo.points, sleepQualityAxis)
                // Same rule as in updateTimeTabs: with the hint, each label goes with '-' to d_2.e
                // instead of its computed score value.
                if (shouldShowPermissionHint()) {
                    val maxLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_SleepQulity_Max)
                    androidx.health.connect.client.records.d_2.e("", "", maxLabel, StringBuilder(), maxLabel, '-', sleepQualityStats.maxText)
                    val minLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_SleepQulity_Min)
                    androidx.health.connect.client.records.d_2.e("", "", minLabel, StringBuilder(), minLabel, '-', sleepQualityStats.minText)
                    val averageLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Week_Average)
                    androidx.health.connect.client.records.d_2.e("", "", averageLabel, StringBuilder(), averageLabel, '-', sleepQualityAverageText)
                } else {
                    sleepQualityStats.maxText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_SleepQulity_Max) + scoreInfo.max
                    sleepQualityStats.minText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_SleepQulity_Min) + scoreInfo.min
                    sleepQualityAverageText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Week_Average) + scoreInfo.averge
                }
            }
            // Keeps the user's current tab. A missing binding counts as tab two, but
            // updateTimeTabs does nothing without a binding anyway.
            updateTimeTabs(this, _binding?.tabFirst?.isSelected ?: false)

            val timeLabels = Ktx.app.resources.getStringArray(R.array.report_sleep_duration_time_y)
            val timeValues = Ktx.app.resources.getIntArray(R.array.report_sleep_duration_time_y_value)
            val durationAxis = AxisInfo.convAxisInfo(timeLabels, timeValues)
            // Duration points come from sleepList, while the time charts in updateTimeTabs read
            // viewModel.sleepEntities.
            val durationInfo = ReportCharPoint.convSleepEntity2DurationPoint(sleepList, false)
            _binding?.apply {
                sleepDurationChart.setData(durationInfo.points, durationAxis)
                if (shouldShowPermissionHint()) {
                    val maxLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Sleep_Duration_Max)
                    androidx.health.connect.client.records.d_2.e("", "", maxLabel, StringBuilder(), maxLabel, '-', sleepDurationStats.maxText)
                    val minLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Sleep_Duration_Min)
                    androidx.health.connect.client.records.d_2.e("", "", minLabel, StringBuilder(), minLabel, '-', sleepDurationStats.minText)
                    val averageLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Week_Average)
                    androidx.health.connect.client.records.d_2.e("", "", averageLabel, StringBuilder(), averageLabel, '-', sleepDurationAverageText)
                } else {
                    sleepDurationStats.maxText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Sleep_Duration_Max) + durationInfo.max
                    sleepDurationStats.minText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Sleep_Duration_Min) + durationInfo.min
                    sleepDurationAverageText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Week_Average) + durationInfo.averge
                }
            }
        }

        combinedData.dbData.observe(this) {
            // The empty layout follows viewModel.sleepEntities, not the decibel list itself, so
            // sound data is drawn only for weeks that have sleep entities.
            if (viewModel.sleepEntities.isEmpty()) {
                _binding?.emptyLayout?.root?.visibility = View.VISIBLE
            } else {
                _binding?.emptyLayout?.root?.visibility = View.GONE
                val decibelLevelLabels = Ktx.app.resources.getStringArray(R.array.report_sleep_db_y)
                val decibelAxis = AxisInfo.convAxisInfo(decibelLevelLabels)
                // The emitted decibel data is asserted non-null here.
                val uiInfo = ReportCharPoint.convDbEntity2DbPoint(it!!, false)
                _binding?.apply {
                    soundChart.setData(uiInfo.points, decibelAxis)
                    if (shouldShowPermissionHint()) {
                        val maxLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Sound_Max)
                        androidx.health.connect.client.records.d_2.e("", "", maxLabel, StringBuilder(), maxLabel, '-', soundStats.maxText)
                        val minLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Sound_Min)
                        androidx.health.connect.client.records.d_2.e("", "", minLabel, StringBuilder(), minLabel, '-', soundStats.minText)
                        val averageLabel = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Week_Average)
                        androidx.health.connect.client.records.d_2.e("", "", averageLabel, StringBuilder(), averageLabel, '-', soundAverageText)
                    } else {
                        soundStats.maxText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Sound_Max) + uiInfo.max
                        soundStats.minText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Sound_Min) + uiInfo.min
                        soundAverageText.text = android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Week_Average) + uiInfo.averge
                    }
                }
            }
        }

        // AccountEvent is handled only while RESUMED, whereas the other events are handled from
        // CREATED; all are delivered on Dispatchers.Main.immediate.
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this, AccountEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { _: AccountEvent -> onToggle(true) }
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this, SleepDataEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: SleepDataEvent -> onToggle(true) }
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this, SleepDeletedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: SleepDeletedEvent -> onToggle(true) }
        // Month change and chart refresh call loadWeekData directly; this is the same as
        // onToggle(true) and returns to the current week.
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this, MonthChangeEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: MonthChangeEvent -> loadWeekData(Clock.now(), true) }
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this, SleepChartRefreshEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: SleepChartRefreshEvent -> loadWeekData(Clock.now(), true) }
    }

    /**
     * Always loads the week containing the current time; recommended is passed through as the
     * reset flag.
     */
    override fun onToggle(recommended: Boolean) {
        loadWeekData(Clock.now(), recommended)
    }

    /**
     * The switch is on only when the current time lies outside the loaded week. Example: viewing
     * last week gives now > endTime, so true; viewing this week gives false; an unset range gives
     * false.
     */
    override fun onReset() {
        if (viewModel.startTime != 0L && viewModel.endTime != 0L) {
            val now = Clock.now()
            chartController.onSwitchChanged(now < viewModel.startTime || now > viewModel.endTime)
        } else {
            chartController.onSwitchChanged(false)
        }
    }
}
