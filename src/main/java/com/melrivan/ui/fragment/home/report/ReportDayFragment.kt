package com.melrivan.ui.fragment.home.report

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import account.AccountManager

import ads.AdHelper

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

import date.DateHelper

import event.AudioPermissionEvent
import event.MainPageChangeEvent
import event.MainPageStateEvent
import event.ReportRefreshEvent
import event.ReportReloadEvent
import event.SleepRecordUpdateEvent
import event.SleepRecordsDeleteEvent

import ext.setOnSingleClickListener

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import log.LogUtils

import player.SoundPlayer

import com.melrivan.ui.fragment.home.report.ReportRefreshListener
import report.ReportScrollHelper
import report.ReportTabController

import sleep.SleepRecordManager

import time.AppClock

import utils.PermissionUtils
import strings.StringDecoder

class ReportDayFragment :
    BaseFragment<BaseViewModel, FragmentReportDayBinding>(), ReportRefreshListener {

    private val sleepDaoLazy =
        lazy(DaoProvider)

    private var latestSleep: SleepEntity? = null

    private var lastLoginState: Boolean = false

    lateinit var chartController: ReportTabController

    var selectedDate = 0L

    private val scrollHelper = ReportScrollHelper()

    fun formatTime(time: Long): String =
        TimeUtils.format(time, StringDecoder.decode("", ""))

    override fun continueReport() {
        if (selectedDate == 0L) {
            chartController.setBackTodayVisible(false)
        } else {
            chartController.setBackTodayVisible(
                !DateHelper.isSameDay(AppClock.currentTimeMillis(), selectedDate)
            )
        }
    }

    override fun in96hrs(isUpdateReport: Boolean) {
        if (isUpdateReport) {
            selectedDate = 0L
            continueReport()
        }
        binding?.reportWeekView?.loadData(lifecycleScope)
        queryReport(null)
    }

    override fun onEvent() {
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            ReportRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: ReportRefreshEvent ->
            in96hrs(true)
            showNativeAd()
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            MainPageChangeEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: MainPageChangeEvent ->
            if (event.page == MainActivity.Page.PAGE_CHILD_DATA_DEFAULT) {
                lifecycleScope.launch {
                    showNativeAd()
                }
            } else {
                binding?.layoutNative?.adContainer?.tag = null
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            SleepRecordUpdateEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { event: SleepRecordUpdateEvent ->
            if (latestSleep != null && event.sleepId == latestSleep!!.id) {
                in96hrs(true)
                lastLoginState = AccountManager.isLoggedIn()
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            ReportReloadEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: ReportReloadEvent ->
            LogUtils.logWithTag(StringDecoder.decode("", ""), "PressureLog")
            queryReport(null)
        }

        // This event is observed on the fragment's own scope
        ViewModelProvider(this).get(EventBusCore::class.java).c(
            this,
            AudioPermissionEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: AudioPermissionEvent ->
            binding?.let {
                it.sleepStagesView.startReportView = true
                it.sleepStagesView.refreshView()

                it.sleepRecordView.refreshView(false)
                it.pelbeNorView.refreshView(false)
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            SleepRecordsDeleteEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { event: SleepRecordsDeleteEvent ->
            if (event.ids.contains(latestSleep?.id ?: 0L)) {
                queryReport(selectedDate)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        SleepRecordManager.setCurrentSleepId(-1L)
        lastLoginState = AccountManager.isLoggedIn()

        queryReport(null)


        binding?.let {
            scrollHelper.bind(
                this,
                it.layoutFirstEmpty.root,
                it.layoutFirstEmpty.tvGuide,
                it.scrollView,
            )
        }

        binding?.layoutTop?.apply {
            tvDay.isSelected = true
            tvDay.setOnSingleClickListener {
                chartController.selectTab(0)
            }
            tvWeek.setOnSingleClickListener {
                chartController.selectTab(1)
            }
            tvMonth.setOnSingleClickListener {
                chartController.selectTab(2)
            }
        }
        binding?.ivCalendar?.setOnClickListener {
            chartController.showCalendar()
        }
        binding?.reportWeekView?.loadData(lifecycleScope)
        binding?.reportWeekView?.setCalendarSelectCallback { date ->
            selectedDate = date
            chartController.setBackTodayVisible(!DateHelper.isSameDay(AppClock.currentTimeMillis(), date))
            queryReport(date)
        }
        binding?.scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            showNativeAd()
        })

        binding?.scrollView?.doOnPreDraw {
            showNativeAd()
        }
    }


    private fun showNativeAd() {
        val mainbinding = binding ?: return

        if (!AdHelper.isAdEnabled(StringDecoder.decode("", ""))) {
            mainbinding.layoutNative.root.isVisible = false
            return
        }

        if (mainbinding.layoutFirstEmpty.root.visibility != View.GONE) {
            mainbinding.layoutNative.root.isVisible = false
        }
        val rect = Rect()
        mainbinding.scrollView.getHitRect(rect)
        val visibility = mainbinding.layoutNative.root.getLocalVisibleRect(rect)
        if (visibility) {
            val adBinding = binding ?: return
            if (adBinding.layoutNative.adContainer.tag != true &&
                adBinding.layoutFirstEmpty.root.visibility == View.GONE
            ) {
                adBinding.layoutNative.adContainer.tag = true
                AdHelper.showNativeAd(
                    adBinding.layoutNative.adContainer,
                    NativeViewType.Native1,
                    StringDecoder.decode("", "")
                ) {
                    adBinding.layoutNative.root.isVisible = false
                }
            }
        } else {
            mainbinding.layoutNative.adContainer.tag = false
        }


    }

    override fun onPause() {
        super.onPause()
        SoundPlayer.Holder.instance.pause()
    }

    override fun onResume() {
        super.onResume()
        if (lastLoginState != AccountManager.isLoggedIn()) {
            binding?.reportWeekView?.loadData(lifecycleScope)
            queryReport(null)
        }
        val pageEvent = MainPageStateEvent(
            MainActivity.Page.PAGE_CHILD_DATA_DEFAULT,
            false
        )
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(
            MainPageStateEvent::class.java.name,
            pageEvent
        )
        binding?.sleepStagesView?.let {
            if (!it.viewPosted) {
                it.viewPosted = true
                it.viewBinding.layoutChart.post(
                    Runnable {
                        it.refreshView()
                    }
                )
            }
        }

        binding?.pelbeNorView?.let {
            if (!it.viewPosted) {
                it.viewPosted = true
                it.viewBinding.historyHolder.post(
                    Runnable {
                        it.refreshView(false)
                    }
                )
            }
        }

        binding?.let {
            if (it.sleepStagesView.requestAudioPermission || it.sleepRecordView.rvAdatper.checkAny ||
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
                    it.sleepRecordView.refreshView(true)
                    it.pelbeNorView.refreshView(true)

                }
            } else {
                it.sleepStagesView.startReportView = true
                it.sleepRecordView.refreshView(true)
                it.pelbeNorView.refreshView(true)
            }
        }
    }

    fun queryReport(date: Long? = null) {
        lifecycleScope.launch(Dispatchers.IO) {
            val entity = if (date == null) {
                val count = sleepDao().loadCountAll()
                if (count <= 0) {
                    // No records yet: show an example report
                    val todayStartTime = AppClock.currentTimeMillis()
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
                    return@launch
                }
                AppClock.currentTimeMillis()
            } else {
                date
            }

            val dayStartTime = DateHelper.getDayStartTime(entity)
            val dayEndTime = DateHelper.getDayEndTime(entity)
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
            latestSleep = sleep
            if (sleep == null && shortSleep == null) {
                loadDayData(entity)
                return@launch
            } else {
                val events = if (sleep != null) {
                    sleepDao().querySleepClassifyEvent(sleep.id)
                } else {
                    null
                }

                if (events.isNullOrEmpty() || sleep == null) {
                    if (sleep != null && shortSleep == null) {
                        loadDayData(sleep.endTime)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        binding?.layoutFirstEmpty?.root?.isVisible = false
                        bindBelreDex(entity, sleep, events)
                        delay(500)
                        binding?.root?.doOnPreDraw {
                            showNativeAd()
                        }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                val shortSleepHolder = binding?.layoutShort ?: return@withContext
                if (shortSleep != null) {
                    shortSleepHolder.root.isVisible = true

                    binding?.layoutEmpty?.root?.isVisible = false
                    binding?.layoutFirstEmpty?.root?.isVisible = false
                    binding?.layoutReport?.isVisible = true
                    shortSleepHolder.root.isVisible = true

                    shortSleepHolder.tvShortDuration.text = getString(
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
                    shortSleepHolder.tvShortStart.text = DateHelper.formatDate(
                        shortSleep.startTime,
                        StringDecoder.decode("", "")
                    )
                    shortSleepHolder.tvShortEnd.text = DateHelper.formatDate(
                        shortSleep.endTime,
                        StringDecoder.decode("", "")
                    )
                    if (sleep == null) {
                        updateDateLabel(entity)
                        binding?.layoutReport?.isVisible = true
                        binding?.layoutTips?.isVisible = true
                        binding?.sleepRecordView?.apply {
                            emptyBinding.layoutEmpty.isVisible = true
                        }
                        binding?.pelbeNorView?.apply {
                            (viewBinding.tvSoundDuration).setText( context.getString(
                                R.string.blood_pressure_Sleep_Content26,
                                StringDecoder.decode("", "")
                            ))
                            (viewBinding.tvSoundCount).setText( context.getString(
                                R.string.blood_pressure_Sleep_Content27,
                                StringDecoder.decode("", "")
                            ))
                            (viewBinding.tvSnoreLabel).setText( Ktx.app.getString(
                                R.string.blood_pressure_Sleep28
                            ) + StringDecoder.decode("", ""))
                            (viewBinding.tvDreamLabel).setText( Ktx.app.getString(
                                R.string.blood_pressure_Sleep29
                            ) + StringDecoder.decode("", ""))
                            viewBinding.layoutEmpty.root.isVisible = true
                            viewBinding.layoutEmpty.ivLock.isVisible = false
                            viewBinding.layoutEmpty.layoutNoData.isVisible = true
                            viewBinding.layoutEmpty.btnPermission.isVisible = false
                            viewBinding.layoutEmpty.tvHint.setText(
                                context.getString(R.string.blood_pressure_Sleep_Content33)
                            )
                            viewBinding.layoutEmpty.btnRecord.isVisible = false
                            viewBinding.historyHolder.isInvisible = true
                        }
                        binding?.sleepStagesView?.let {
                            it.viewBinding.layoutEmpty.root.isVisible = true
                            it.viewBinding.layoutEmpty.ivLock.isVisible = false
                            it.viewBinding.layoutEmpty.layoutNoData.isVisible = true
                            it.viewBinding.layoutEmpty.tvHint.setText(
                                it.context.getString(R.string.blood_pressure_Sleep_Content33)
                            )
                            it.viewBinding.layoutChart.isVisible = false
                            (it.viewBinding.tvStagesTitle).setText( Ktx.app.getString(
                                R.string.blood_pressure_Sleep_Content31
                            ) + StringDecoder.decode("", ""))
                            it.viewBinding.layoutEmpty.btnRecord.isVisible = false
                            it.viewBinding.functionalityTitle.isInvisible = true
                            it.viewBinding.sleepDebtTitle.isInvisible = true
                        }
                        binding?.tvBedTime?.setText(
                            getString(
                                R.string.blood_pressure_Sleep_Content26,
                                StringDecoder.decode("", "")
                            )
                        )
                        binding?.tvWakeTime?.setText(
                            getString(
                                R.string.blood_pressure_Sleep_Content27,
                                StringDecoder.decode("", "")
                            )
                        )
                        binding?.tvTotalTime?.setText(StringDecoder.decode("", ""))
                        binding?.tvDeepSleep?.setText(StringDecoder.decode("", ""))
                        binding?.tvSleepScore?.setText(StringDecoder.decode("", ""))
                    }
                } else {
                    shortSleepHolder.root.isVisible = false
                }
            }
        }

        }

    private suspend fun bindBelreDex(
        date: Long?,
        sleep: SleepEntity?,
        events: List<SleepClassifyEventEntity>
    ) {
        withContext(Dispatchers.Main.immediate) {
        }
    }

    private suspend fun loadDayData(date: Long) {
        withContext(Dispatchers.Main.immediate) {
        }
    }

    private fun sleepDao(): SleepDao = sleepDaoLazy.value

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
        val dateLabelTextView = binding?.tvDate
        if (isToday) {
            dateLabelTextView?.text = Ktx.app.getString(
                R.string.blood_pressure_Sleep_Content22
            )
        } else {
            dateLabelTextView?.text = DateHelper.formatDate(
                date ?: 0L,
                DateHelper.DATE_PATTERN) + Ktx.app.getString(
                R.string.blood_pressure_Sleep_Content31
            )
        }
    }

    companion object {

        const val INITIAL_STATE = 0

    }

}
