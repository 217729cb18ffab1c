/*
 * Shows one day's sleep report and keeps it in step with app events. queryReport reads the
 * database on the IO dispatcher. With no date and no stored records it binds a fixed sample
 * report. Otherwise it looks up a full and a short sleep record for the day, then on the main
 * thread either binds the full report through bindBelreDex or shows the empty state through
 * loadDayData, and finally fills or hides the short-sleep card. selectedDate, where 0 means today,
 * is shared with DateSelectCallback and the week strip, and chartController is told whether the
 * shown day is today. A native ad is requested only when its placeholder scrolls into view, with
 * the placeholder's tag marking a request already made.
 */
package com.melrivan.ui.fragment.home.report

import android.app.DatePickerDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import vip.VipManager

import ads.AdManager

import com.ads.base.model.NativeViewType
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentReportDayBinding
import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepDao
import com.melrivan.db.entity.SleepEntity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseFragment

import app.common.TimeUtils
import app.common.DateFormatter as DateHelper

import event.AudioPermissionEvent
import event.MainTabEvent
import event.ReportRefreshEvent
import event.ReportReloadEvent
import events.MonthChangeEvent as SleepRecordsDeleteEvent
import events.SleepDataEvent as SleepRecordUpdateEvent

import app.logging.setDebouncedClickListener as setOnSingleClickListener

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.Logger as LogUtils

import app.audio.AudioPlayer
import app.report.callbacks.ReportDayAdListener

import app.sleep.guide.SleepGuideController as ReportScrollHelper
import app.sleep.guide.SleepSettingsListener
import app.sleep.guide.SleepStateListener

import time.Clock as AppClock

import permission.PermissionDialogBuilder as PermissionUtils
import strings.StringDecoder

class ReportDayFragment :
    BaseFragment<BaseViewModel, FragmentReportDayBinding>(), SleepStateListener {

    /**
     * The database is first touched on the first sleepDao() call, which happens inside queryReport
     * on the IO dispatcher.
     */
    private val sleepDaoLazy =
        lazy(DaoProvider)

    /**
     * Full sleep record found by the last queryReport, or null if there was none; it is written
     * from the IO coroutine. The update and delete handlers compare event ids against it to decide
     * whether to reload.
     */
    private var latestSleep: SleepEntity? = null

    /**
     * VIP state when the report was last loaded; onResume reloads when the current state differs.
     */
    private var lastLoginState: Boolean = false

    /**
     * Must be assigned before onReset, onToggle or any date selection runs, otherwise access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var chartController: SleepSettingsListener

    /**
     * Epoch millis of the day chosen by the user; 0 means no explicit choice, which is treated as
     * today.
     */
    var selectedDate = 0L

    private val scrollHelper = ReportScrollHelper()

    /**
     * Pattern comes from StringDecoder; used for every start, end, sleep and wake time label.
     */
    fun formatTime(time: Long): String =
        TimeUtils.format(time, StringDecoder.decode("", ""))

    /**
     * With no chosen date the chart is told false (today). Otherwise it gets true only when the
     * date is a different calendar day than now, so a date from yesterday gives true.
     */
    override fun onReset() {
        if (selectedDate == 0L) {
            chartController.onSwitchChanged(false)
        } else {
            chartController.onSwitchChanged(
                !DateHelper.isSameDay(AppClock.currentTimeMillis(), selectedDate)
            )
        }
    }

    /**
     * When isUpdateReport is true, the chosen date is cleared and the chart is reset to today. In
     * every case the week strip is reloaded and queryReport(null) loads today's report, not
     * selectedDate.
     */
    override fun onToggle(isUpdateReport: Boolean) {
        if (isUpdateReport) {
            selectedDate = 0L
            onReset()
        }
        binding?.weekView?.queryWeekReport(lifecycleScope)
        queryReport(null)
    }

    override fun observeEvents() {
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            ReportRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: ReportRefreshEvent ->
            onToggle(true)
            // After a refresh the layout may have changed, so ad visibility is checked again.
            showNativeAd()
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            MainTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: MainTabEvent ->
            if (event.tab == MainActivity.MainTab.REPORT) {
                // Report tab selected: request the ad if the placeholder is visible and none is
                // pending.
                lifecycleScope.launch {
                    showNativeAd()
                }
            } else {
                // Clearing the tag lets showNativeAd request a fresh ad when the user returns to
                // this tab.
                binding?.adPlaceholder?.adLayout?.tag = null
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            SleepRecordUpdateEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { event: SleepRecordUpdateEvent ->
            if (latestSleep != null && event.sleepId == latestSleep!!.id) {
                // Reloads only when the changed record is the one shown; this also resets the view
                // to today.
                onToggle(true)
                // Stored so the next onResume does not reload again for the same VIP state.
                lastLoginState = VipManager.isVip()
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            ReportReloadEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: ReportReloadEvent ->
            LogUtils.log(StringDecoder.decode("", ""), "PressureLog")
            // Reloads today's report while selectedDate keeps its value.
            queryReport(null)
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            AudioPermissionEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: AudioPermissionEvent ->
            binding?.let {
                // Audio permission now granted: redraw the stage view in report mode and refresh
                // the record list and noise view.
                it.sleepStagesView.startReportView = true
                it.sleepStagesView.refreshView()

                it.sleepRecordView.refreshAdapter(false)
                it.pelbeNorView.updatePermissionView()
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            SleepRecordsDeleteEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { event: SleepRecordsDeleteEvent ->
            if (event.ids.contains(latestSleep?.id ?: 0L)) {
                // Reloads the same day when the shown record was deleted; a selectedDate of 0
                // becomes null, so the today or sample path runs. With no full sleep shown, id 0
                // is checked instead.
                queryReport(selectedDate.takeIf { it != 0L })
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Captured before the first load so onResume reloads only if VIP state changes after this
        // point.
        lastLoginState = VipManager.isVip()

        // First load always targets today, or the sample report when the database is empty.
        queryReport(null)


        binding?.let {
            // Hands the first-run empty layout, its start button and the scroll view to the guide
            // helper, with this fragment as the listener.
            scrollHelper.bind(
                this,
                it.firstEmptyLayout.root,
                it.firstEmptyLayout.musicPlaceholderSpace,
                it.firstEmptyLayout.tvStart,
                it.contentScrollView,
            )
        }

        // Day is preselected; the three tabs pass levels 0, 1 and 2 to the chart controller.
        binding?.topLayout?.apply {
            tvDaySelect.isSelected = true
            tvDaySelect.setOnSingleClickListener {
                chartController.onLevelChanged(0)
            }
            tvWeekSelect.setOnSingleClickListener {
                chartController.onLevelChanged(1)
            }
            tvMonthSelect.setOnSingleClickListener {
                chartController.onLevelChanged(2)
            }
        }
        // The picker opens on today. Calendar.set keeps the current time of day and takes the
        // picker's zero-based month as is. The resulting millis go through DateSelectCallback,
        // which needs a Number.
        binding?.selectDateImage?.setOnClickListener {
            val today = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, y, m, d ->
                DateSelectCallback(this)(Calendar.getInstance().apply { set(y, m, d) }.timeInMillis)
            }, today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]).show()
        }
        binding?.weekView?.queryWeekReport(lifecycleScope)
        // Same steps as DateSelectCallback minus the calendar scroll, since the strip itself was
        // tapped.
        binding?.weekView?.calendarSelectCallback = { date ->
            selectedDate = date
            chartController.onSwitchChanged(!DateHelper.isSameDay(AppClock.currentTimeMillis(), date))
            queryReport(date)
        }
        // Every scroll re-checks whether the ad placeholder has come into view; the tag check in
        // showNativeAd keeps this from requesting repeatedly.
        binding?.contentScrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            showNativeAd()
        })

        // Checks once after the first layout, in case the placeholder is already on screen without
        // scrolling.
        binding?.contentScrollView?.doOnPreDraw {
            showNativeAd()
        }
    }


    /**
     * Requests the native ad once the placeholder is on screen and the first-run empty layout is
     * gone. The tag on adLayout is true while a request stands. It is reset to false whenever the
     * placeholder is off screen, so scrolling back requests again.
     */
    private fun showNativeAd() {
        val mainbinding = binding ?: return

        // Placement disabled: hide the placeholder and stop.
        if (!AdManager.isPlacementAllowed(StringDecoder.decode("", ""))) {
            mainbinding.adPlaceholder.root.isVisible = false
            return
        }

        // Hides the placeholder while the first-run layout shows, but still runs the visibility
        // check below, which also refuses to request in that case.
        if (mainbinding.firstEmptyLayout.root.visibility != View.GONE) {
            mainbinding.adPlaceholder.root.isVisible = false
        }
        val rect = Rect()
        mainbinding.contentScrollView.getHitRect(rect)
        // The rect from getHitRect is overwritten; only the returned flag, true when any part of
        // the placeholder is visible, is used.
        val visibility = mainbinding.adPlaceholder.root.getLocalVisibleRect(rect)
        if (visibility) {
            val adBinding = binding ?: return
            if (adBinding.adPlaceholder.adLayout.tag != true &&
                adBinding.firstEmptyLayout.root.visibility == View.GONE
            ) {
                adBinding.adPlaceholder.adLayout.tag = true
                AdManager.showNativeAd(
                    adBinding.adPlaceholder.adLayout,
                    NativeViewType.Native1,
                    StringDecoder.decode("", ""),
                    ReportDayAdListener(adBinding)
                )
            }
        } else {
            // Off screen: a later scroll into view requests a new ad.
            mainbinding.adPlaceholder.adLayout.tag = false
        }


    }

    override fun onPause() {
        super.onPause()
        // Stops any audio clip playing from the report when the fragment leaves the foreground.
        AudioPlayer.InstanceHolder.instance.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the week strip and today's report when VIP state differs from the stored value.
        if (lastLoginState != VipManager.isVip()) {
            binding?.weekView?.queryWeekReport(lifecycleScope)
            queryReport(null)
        }
        binding?.sleepStagesView?.let {
            // The viewPosted flag makes each view post its refresh at most once; the posted
            // Runnable runs after the view's layout.
            if (!it.viewPosted) {
                it.viewPosted = true
                it.post(
                    Runnable {
                        it.refreshView()
                    }
                )
            }
        }

        binding?.pelbeNorView?.let {
            if (!it.viewPosted) {
                it.viewPosted = true
                it.post(
                    Runnable {
                        it.updatePermissionView()
                    }
                )
            }
        }

        binding?.let {
            // If any subview is waiting on audio permission and it is now held,
            // AudioPermissionEvent is broadcast and the handler above refreshes with
            // refreshAdapter(false); otherwise the views refresh here with refreshAdapter(true).
            if (it.sleepStagesView.requestAudioPermission || it.sleepRecordView.rvAdatper.needPermission ||
                it.pelbeNorView.requestAudioPermission
            ) {
                if (PermissionUtils.hasPermission(
                        context,
                        StringDecoder.decode("", "")
                    )
                ) {
                    val permissionEvent = AudioPermissionEvent()
                    (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(
                        AudioPermissionEvent::class.java.name,
                        permissionEvent
                    )

                } else {
                    it.sleepStagesView.startReportView = true
                    it.sleepRecordView.refreshAdapter(true)
                    it.pelbeNorView.updatePermissionView()

                }
            } else {
                it.sleepStagesView.startReportView = true
                it.sleepRecordView.refreshAdapter(true)
                it.pelbeNorView.updatePermissionView()
            }
        }
    }

    /**
     * Runs on the IO dispatcher and switches to the main thread for view work. A null date means
     * today, and also selects the sample report when the database holds no records. A given date
     * is used as is, so callers pass null rather than 0 for today.
     */
    fun queryReport(date: Long? = null) {
        lifecycleScope.launch(Dispatchers.IO) {
            val entity = if (date == null) {
                // A count of zero or less means no recording has ever been stored.
                val count = sleepDao().loadCountAll()
                if (count <= 0) {
                    // No records yet: show an example report
                    val todayStartTime = AppClock.currentTimeMillis()
                    // Fixed sample sleep and stage events with sleep id 1, bound instead of real
                    // data.
                    val sleep = SleepEntity(1699885592000L, 1699918572000L, false, 1L)
                    val events = mutableListOf(
                        SleepClassifyEventEntity(1L, 12, 1, 1699885600000L, 1),
                        SleepClassifyEventEntity(1L, 32, 1, 1699890132000L, 1),
                        SleepClassifyEventEntity(1L, 40, 1, 1699891954000L, 1),
                        SleepClassifyEventEntity(1L, 30, 1, 1699893406000L, 1),
                        SleepClassifyEventEntity(1L, 46, 1, 1699894846000L, 1),
                        SleepClassifyEventEntity(1L, 79, 1, 1699897756000L, 1),
                        SleepClassifyEventEntity(1L, 80, 1, 1699901356000L, 1),
                        SleepClassifyEventEntity(1L, 53, 1, 1699904956000L, 1),
                        SleepClassifyEventEntity(1L, 93, 1, 1699908556000L, 1),
                        SleepClassifyEventEntity(1L, 72, 1, 1699915756000L, 1),
                        SleepClassifyEventEntity(1L, 12, 1, 1699918512000L, 1),
                    )
                    withContext(Dispatchers.Main.immediate) {
                        bindBelreDex(todayStartTime, sleep, events)

                    }
                    // Skips the rest of the work, including the short-sleep card update.
                    return@launch
                }
                // Records exist but no date was given: report on today.
                AppClock.currentTimeMillis()
            } else {
                date
            }

            // The day window bounds both lookups below.
            val dayStartTime = TimeUtils.startOfDay(entity)
            val dayEndTime = TimeUtils.endOfDay(entity)
            val sleep = sleepDao()
                .queryLatestSleepDataByEndTime(
                    dayStartTime,
                    dayEndTime
                )
            val shortSleep = sleepDao()
                .queryLatestSleepDataByEndTimeShort(
                    dayStartTime,
                    dayEndTime
                )
            LogUtils.log(StringDecoder.decode("", "") + shortSleep)
            // Set even when null, so event handlers stop matching a record that is no longer
            // shown.
            latestSleep = sleep
            if (sleep == null && shortSleep == null) {
                // Neither kind of record: show the empty state and return before the short-card
                // block, which keeps its earlier visibility.
                loadDayData(entity)
                return@launch
            } else {
                val events = if (sleep != null) {
                    sleepDao().querySleepClassifyEvent(sleep.id)
                } else {
                    null
                }

                // A full sleep with no stage events shows the empty state labelled by its end
                // time, but only when there is no short sleep. With a short sleep, or no full
                // sleep, the short-card block below fills the screen.
                if (events.isNullOrEmpty() || sleep == null) {
                    if (sleep != null && shortSleep == null) {
                        loadDayData(sleep.endTime)
                    }
                } else {
                    // Binds the full report, waits 500 ms for the content to settle, then checks
                    // ad visibility on the next pre-draw.
                    withContext(Dispatchers.Main) {
                        binding?.firstEmptyLayout?.root?.isVisible = false
                        bindBelreDex(entity, sleep, events)
                        delay(500)
                        binding?.root?.doOnPreDraw {
                            showNativeAd()
                        }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                // The view was destroyed while querying; nothing to update.
                val shortSleepHolder = binding?.shortLayout ?: return@withContext
                if (shortSleep != null) {
                    shortSleepHolder.root.isVisible = true

                    binding?.emptyLayout?.root?.isVisible = false
                    binding?.firstEmptyLayout?.root?.isVisible = false
                    binding?.contentLayout?.isVisible = true
                    shortSleepHolder.root.isVisible = true

                    // Whole minutes with a floor of 1: a 30-second nap gives 0, shown as 1; 95
                    // minutes 40 seconds shows 95.
                    shortSleepHolder.tvDuration.text = getString(
                        R.string.blood_pressure_Sleep_Short_Duration
                    ) + getString(
                        R.string.blood_pressure_Sleep_Content58,
                            max(
                                1L,
                                (shortSleep.endTime - shortSleep.startTime) / TimeUnit.MINUTES.toMillis(
                                    1
                                )
                            ).toString()
                    )
                    shortSleepHolder.tvStart.text = DateHelper.formatDate(
                        shortSleep.startTime,
                        StringDecoder.decode("", "")
                    )
                    shortSleepHolder.tvEnd.text = DateHelper.formatDate(
                        shortSleep.endTime,
                        StringDecoder.decode("", "")
                    )
                    // Only a short sleep: the content area is shown, but the stage, noise and
                    // header fields get placeholder texts. Their charts are hidden and each panel
                    // shows the audio-permission layout with a message instead of the VIP layout.
                    if (sleep == null) {
                        updateDateLabel(entity)
                        binding?.contentLayout?.isVisible = true
                        binding?.topContainer?.isVisible = true
                        binding?.sleepRecordView?.apply {
                            emptyBinding.emptyLayout.isVisible = true
                        }
                        binding?.pelbeNorView?.apply {
                            (viewBinding.tvStartTime).setText( context.getString(
                                R.string.blood_pressure_Sleep_Content26,
                                StringDecoder.decode("", "")
                            ))
                            (viewBinding.tvEndTime).setText( context.getString(
                                R.string.blood_pressure_Sleep_Content27,
                                StringDecoder.decode("", "")
                            ))
                            (viewBinding.tvMaxSound).setText( Ktx.app.getString(
                                R.string.blood_pressure_Sleep28
                            ) + StringDecoder.decode("", ""))
                            (viewBinding.tvAverageSound).setText( Ktx.app.getString(
                                R.string.blood_pressure_Sleep29
                            ) + StringDecoder.decode("", ""))
                            viewBinding.includeVip.root.isVisible = true
                            viewBinding.includeVip.vipLayout.isVisible = false
                            viewBinding.includeVip.audioPermissionLayout.isVisible = true
                            viewBinding.includeVip.audioPermissionIcon.isVisible = false
                            viewBinding.includeVip.audioPermissionText.setText(
                                context.getString(R.string.blood_pressure_Sleep_Content33)
                            )
                            viewBinding.includeVip.vipIcon1.isVisible = false
                            viewBinding.charPelbeNor.isInvisible = true
                        }
                        binding?.sleepStagesView?.let {
                            it.viewBinding.includeVip.root.isVisible = true
                            it.viewBinding.includeVip.vipLayout.isVisible = false
                            it.viewBinding.includeVip.audioPermissionLayout.isVisible = true
                            it.viewBinding.includeVip.audioPermissionText.setText(
                                it.context.getString(R.string.blood_pressure_Sleep_Content33)
                            )
                            it.viewBinding.charSleepStates.isVisible = false
                            (it.viewBinding.tvSleepAllTime).setText( Ktx.app.getString(
                                R.string.blood_pressure_Sleep_Content31
                            ) + StringDecoder.decode("", ""))
                            it.viewBinding.includeVip.audioPermissionIcon.isVisible = false
                            it.viewBinding.llyTop.isInvisible = true
                            it.viewBinding.llyBottom.isInvisible = true
                        }
                        binding?.startTimeText?.setText(
                            getString(
                                R.string.blood_pressure_Sleep_Content26,
                                StringDecoder.decode("", "")
                            )
                        )
                        binding?.endTimeText?.setText(
                            getString(
                                R.string.blood_pressure_Sleep_Content27,
                                StringDecoder.decode("", "")
                            )
                        )
                        binding?.sleepDurationText?.setText(StringDecoder.decode("", ""))
                        binding?.sleepTimeText?.setText(StringDecoder.decode("", ""))
                        binding?.scoreText?.setText(StringDecoder.decode("", ""))
                    }
                } else {
                    // No short sleep for the day: hide the card.
                    shortSleepHolder.root.isVisible = false
                }
            }
        }

        }

    /**
     * Does nothing when the binding is gone or sleep is null. Callers pass a non-empty events
     * list, so the score average below is defined; an empty list would average to NaN, which
     * becomes 0.
     */
    private suspend fun bindBelreDex(
        date: Long?,
        sleep: SleepEntity?,
        events: List<SleepClassifyEventEntity>
    ) {
        withContext(Dispatchers.Main.immediate) {
            val view = binding ?: return@withContext
            if (sleep == null) return@withContext
            // date may be the sample's current time or the queried day; it only decides the
            // heading text.
            updateDateLabel(date)
            view.emptyLayout.root.isVisible = false
            view.contentLayout.isVisible = true
            view.sleepChart.setData(events, sleep.startTime, sleep.endTime)
            view.startTimeText.text = getString(R.string.blood_pressure_Sleep_Content26, formatTime(sleep.startTime))
            view.endTimeText.text = getString(R.string.blood_pressure_Sleep_Content27, formatTime(sleep.endTime))
            view.sleepTimeText.text = formatTime(sleep.startTime)
            view.wakeupTimeText.text = formatTime(sleep.endTime)
            // Negative spans are clamped to 0. A span of 450 minutes shows as hours 7 and minutes
            // 30.
            val minutes = max(0L, sleep.endTime - sleep.startTime) / TimeUnit.MINUTES.toMillis(1)
            view.sleepDurationText.text = getString(
                R.string.blood_pressure_Sleep_Content49, (minutes / 60).toString(), (minutes % 60).toString()
            )
            // The score is the mean event confidence, truncated: confidences 12 and 33 give 22.
            view.scoreText.text = events.map { it.confidence }.average().toInt().toString()
            view.sleepRecordView.loadData(sleepId = sleep.id, startTime = sleep.startTime, endTime = sleep.endTime)
            // Each subview loads its own data for this sleep id and time span.
            view.pelbeNorView.setData(0, sleep.id, sleep.startTime, sleep.endTime)
        }
    }

    /**
     * Switches to the main thread itself, so it can be called from the IO coroutine.
     */
    private suspend fun loadDayData(date: Long) {
        withContext(Dispatchers.Main.immediate) {
            updateDateLabel(date)
            binding?.firstEmptyLayout?.root?.isVisible = false
            binding?.emptyLayout?.root?.isVisible = true
            binding?.contentLayout?.isVisible = false
        }
    }

    /**
     * Every call after the first returns the same DAO.
     */
    private fun sleepDao(): SleepDao = sleepDaoLazy.value

    /**
     * A null date or a date in the same calendar year, month and day as now, in the default time
     * zone, shows the today heading. Any other date shows the date in TimeUtils.DATE_PATTERN
     * followed by the appended string.
     */
    private fun updateDateLabel(date: Long? = null) {
        var isToday = true
        if (date != null) {
            val now = AppClock.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.timeInMillis = now
            if (year != calendar.get(Calendar.YEAR) ||
                month != calendar.get(Calendar.MONTH) ||
                day != calendar.get(Calendar.DAY_OF_MONTH)
            ) {
                isToday = false
            }
        }
        val dateLabelTextView = binding?.durationTitleText
        if (isToday) {
            dateLabelTextView?.text = Ktx.app.getString(
                R.string.blood_pressure_Sleep_Content22
            )
        } else {
            dateLabelTextView?.text = DateHelper.formatDate(
                date ?: 0L,
                TimeUtils.DATE_PATTERN) + Ktx.app.getString(
                R.string.blood_pressure_Sleep_Content31
            )
        }
    }

    companion object {

        const val INITIAL_STATE = 0

    }

}
