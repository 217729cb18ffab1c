/*
 * Shows one calendar month of sleep reports as four charts: quality, bed or get-up time, duration
 * and sound. loadMonth works out the month's bounds, stores them on the view model and starts
 * loadMonthDataCoroutine on the IO dispatcher. The sleepData and dbData observers then switch the
 * empty, guide and permission layers and fill each chart with its max, min and average labels.
 * Arrow clicks and event-bus events all lead back into loadMonth. onReset tells the presenter
 * whether the current time lies outside the shown month, so presenter must be assigned before
 * initView runs.
 */
package com.melrivan.ui.fragment.home.report

import strings.StringDecoder

import app.log.Analytics
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayer
import app.report.callbacks.ReportMonthPermissionCallback
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.chart.model.AxisInfo
import com.melrivan.chart.model.ReportCharPoint
import com.melrivan.databinding.FragmentReportMonthBinding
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
import time.Clock

/**
 * Implements SleepStateListener, so the host can call onReset and onToggle on it. Helper functions
 * live as private extensions in the companion object and reach binding and viewModel through their
 * receiver.
 */
class ReportMonthFragment : BaseFragment<ReportViewModel,FragmentReportMonthBinding>(),
    SleepStateListener {

    /**
     * Receives tab indexes (0 day, 1 week, 2 month), the enabled state and the outside-month flag.
     * It is lateinit, and the first loadMonth(…, true) in initView already calls onReset, so it
     * must be set before that.
     */
    lateinit var presenter: SleepSettingsListener

    /**
     * Bound to the first-empty include in initView. refreshAnchorVisibility is called after that
     * include's visibility changes.
     */
    private val chartLoader = SleepGuideController()

    /**
     * Read in onResume: when true and the permission is now granted, a SleepDeletedEvent is
     * posted, which this fragment answers by reloading the current month.
     */
    var pendingPermissionCheck = false

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the binding block, so tvDate and the view-model bounds are already set, and
        // onReset already called, when the listeners below are attached.
        loadMonth(Clock.now(),true)
        binding?.run {
            chartLoader.bind(
                fragment = this@ReportMonthFragment,
                container = includeFirstEmpty.root,
                anchorView = includeFirstEmpty.musicPlaceholderSpace,
                tipText = includeFirstEmpty.tvStart,
                scrollView = nsvContent
            )
            includeQualityVip.run {
                vipBackgroundImage?.setBackgroundResource(R.mipmap.bg_report_vip_bg_5)
            }
            includeSleepTimeVip.run {
                vipBackgroundImage?.setBackgroundResource(R.mipmap.bg_report_vip_bg_7)
            }
            includeSleepDurationVip.run {
                vipBackgroundImage?.setBackgroundResource(R.mipmap.bg_report_vip_bg_5)
            }
            includeSoundVip.run {
                vipBackgroundImage?.setBackgroundResource(R.mipmap.bg_report_vip_bg_5)
            }
            // Picks the permission overlay or the charts before any data arrives, from
            // isMonthSample and the permission state.
            refreshLayoutState()
            // 未授权时请求权限
            includeQualityVip.root?.setDebouncedClickListener {
                // All four overlays share this handler, so tapping any locked chart area leads to
                // the same permission prompt.
                showPermissionDialog()
            }
            includeSleepTimeVip.root?.setDebouncedClickListener {
                showPermissionDialog()
            }
            includeSleepDurationVip.root?.setDebouncedClickListener {
                showPermissionDialog()
            }
            includeSoundVip.root?.setDebouncedClickListener {
                showPermissionDialog()
            }
             // 模式选择（天/周/月）
            includeTop.run {
                // The month tab starts selected. The tabs below only report an index to presenter,
                // and this fragment never switches level itself.
                tvMonthSelect.isSelected = true

                tvDaySelect.setDebouncedClickListener {
                    presenter.onLevelChanged(0)
                }

                tvWeekSelect.setDebouncedClickListener {
                    presenter.onLevelChanged(1)
                }

                tvMonthSelect.setDebouncedClickListener {
                    presenter.onLevelChanged(2)
                }

            }
            // 默认显示上床时间
            tvSleepCheck.isSelected = true
            // 设置Max Min也就是加载点颜色
            labelSound.maxText.let { textView ->
                val drawable20 = ContextCompat.getDrawable(textView.context,
                    R.drawable.shape_bg_oval_size8_fe6c62)
                if (drawable20 != null) {
                    // setCompoundDrawables uses the drawable's current bounds, so without
                    // setBounds the dot would be drawn at zero size.
                    drawable20.setBounds(0, 0, drawable20.intrinsicWidth, drawable20.intrinsicHeight)
                    textView.setCompoundDrawables(drawable20, null, null, null)
                }
            }

            labelSound.minText.let { textView ->
                val drawable20 = ContextCompat.getDrawable(textView.context,
                    R.drawable.shape_bg_oval_size8_3bd5c2)
                if (drawable20 != null) {
                    drawable20.setBounds(0, 0, drawable20.intrinsicWidth, drawable20.intrinsicHeight)
                    textView.setCompoundDrawables(drawable20, null, null, null)
                }
            }
            ivArrowLeft.setDebouncedClickListener {
                // A zero startTime means no month has been loaded yet, so the click does nothing.
                // Otherwise the shifted time goes to loadMonth, which snaps it to the start and
                // end of whatever month it falls in.
                if (viewModel.startTime != 0L) {
                    val newDate = TimeUtils.shiftMonths(
                        2,
                        timeMillis = viewModel.startTime,
                        isPrevious = true
                    )
                    loadMonth(newDate,true)
                }
            }
            ivArrowRight.setDebouncedClickListener {
                // Mirrors the left arrow but shifts forward from endTime. loadMonth normalises the
                // result again, so the exact millisecond within the target month does not matter.
                if (viewModel.endTime != 0L) {
                    val newDate = TimeUtils.shiftMonths(
                        2,
                        timeMillis = viewModel.endTime,
                        isPrevious = false
                    )
                    loadMonth(newDate,true)
                }
            }
            tvSleepCheck.setDebouncedClickListener {
                if (!tvSleepCheck.isSelected) {
                    // The tab helper both moves the selection and redraws the chart with its
                    // labels, so a click on the tab already selected is skipped to avoid a
                    // needless redraw.
                    updateSleepTimeTab(true)
                }
            }

            tvGetupCheck.setDebouncedClickListener {
                if (!tvGetupCheck.isSelected) {
                    updateSleepTimeTab(false)
                }
            }
        }
    }

    /**
     * Wires LiveData from the view model and five event-bus events. All of them end in either
     * redrawing charts or a fresh loadMonth.
     */
    override fun setupObservers() {
        viewModel.liveData.run {
            sleepData.observe(this@ReportMonthFragment) { data ->
                binding?.run {
                    // data is a triple: first is the sleep entity list, and second and third
                    // enable the previous and next arrows.
                    ivArrowLeft.isEnabled = data.second
                    ivArrowRight.isEnabled = data.third
                }
                // In sample mode the date label is replaced by the first entity's sleepStartTime
                // (0 when null), and the first-empty guide layer is shown. Execution then falls
                // through to fill the charts.
                if (viewModel.isMonthSample) {
                    val date = data.first.first().sleepStartTime ?: 0L
                    val formattedDate = TimeUtils.format(date, TimeUtils.DATE_PATTERN)
                    binding?.tvDate?.text = formattedDate
                    refreshLayoutState()
                    binding?.includeFirstEmpty?.root?.visibility = View.VISIBLE
                    chartLoader.refreshAnchorVisibility()
                }else{
                    binding?.includeFirstEmpty?.root?.visibility = View.GONE
                    chartLoader.refreshAnchorVisibility()
                    // Outside sample mode, an empty entity list shows the empty layer, hides every
                    // chart block and disables the presenter. The return skips all chart and label
                    // updates, so the previous values stay in place while hidden.
                    if (viewModel.sleepEntities.isEmpty()) {
                        // 如果没有数据显示空状态图层
                        binding?.includeEmpty?.root?.visibility = View.VISIBLE
                        setChartsVisibility(false)
                        presenter.onEnabledChanged(false)
                        return@observe // 直接 return，text 就不会更新了
                    }
                    refreshLayoutState()
                }
                // Reached in sample mode or when entities exist, so the empty layer is always
                // cleared before drawing.
                binding?.includeEmpty?.root?.visibility = View.GONE
                setChartsVisibility(true)
                presenter.onEnabledChanged(true)
                val scoreAxis = AxisInfo.convAxisInfo(
                    Ktx.app.resources.getStringArray(R.array.report_sleep_score_y))
                // The converter returns chart points plus max, min and averge. The points feed the
                // chart, and the three numbers feed the labels.
                val scoreTime = ReportCharPoint.convSleepEntity2ScorePoint(data.first,true)
                binding?.let { binding ->
                    binding.chartQuality.setData(scoreTime.points, scoreAxis)
                    // Without permission the chart still gets its points, but every label ends
                    // with "-" instead of a number.
                    if (isPlaceholderMode()){
                        binding.labelQuality.maxText.text = "${Ktx.app.getString(R.string.blood_pressure_SleepQulity_Max)}-"
                        binding.labelQuality.minText.text = "${Ktx.app.getString(R.string.blood_pressure_SleepQulity_Min)}-"
                        binding.tvQualityAverage.text = "${Ktx.app.getString(R.string.blood_pressure_Month_Average)}-"
                    } else {
                        binding.labelQuality.maxText.text = Ktx.app.getString(R.string.blood_pressure_SleepQulity_Max) + scoreTime.max.toString()
                        binding.labelQuality.minText.text = Ktx.app.getString(R.string.blood_pressure_SleepQulity_Min) + scoreTime.min.toString()
                        binding.tvQualityAverage.text = Ktx.app.getString(R.string.blood_pressure_Month_Average) + scoreTime.averge.toString()
                    }
                }
                // Keeps whichever bed or get-up tab is selected and redraws it from
                // viewModel.sleepEntities. This comes after refreshLayoutState, whose "show
                // charts" mode forces the bedtime chart visible.
                val sleepTime = binding?.tvSleepCheck?.isSelected == true
                updateSleepTimeTab(sleepTime)
                val durationAxis = AxisInfo.convAxisInfo(
                    Ktx.app.resources.getStringArray(R.array.report_sleep_duration_time_y),
                    Ktx.app.resources.getIntArray(R.array.report_sleep_duration_time_y_value))
                val sleepDurationTime = ReportCharPoint.convSleepEntity2DurationPoint(data.first,true)
                binding?.let { binding ->
                    binding.chartSleepDuration.setData(sleepDurationTime.points, durationAxis)
                    if (isPlaceholderMode()){
                        binding.labelSleepDuration.maxText.text = "${Ktx.app.getString(R.string.blood_pressure_Sleep_Duration_Max)}-"
                        binding.labelSleepDuration.minText.text =  "${Ktx.app.getString(R.string.blood_pressure_Sleep_Duration_Min)}-"
                        binding.tvSleepDurationAverage.text = "${Ktx.app.getString(R.string.blood_pressure_Month_Average)}-"
                    } else {
                        binding.labelSleepDuration.maxText.text = Ktx.app.getString(R.string.blood_pressure_Sleep_Duration_Max) + sleepDurationTime.max.toString()
                        binding.labelSleepDuration.minText.text =  Ktx.app.getString(R.string.blood_pressure_Sleep_Duration_Min) + sleepDurationTime.min.toString()
                        binding.tvSleepDurationAverage.text = Ktx.app.getString(R.string.blood_pressure_Month_Average) + sleepDurationTime.averge.toString()
                    }
                }

            }
            // Emptiness is judged from viewModel.sleepEntities, not from the dB data, so sound is
            // drawn only when sleep entities exist. In the empty case only the empty layer is
            // touched.
            dbData.observe(this@ReportMonthFragment) { data ->
                if (viewModel.sleepEntities.isEmpty()) {
                    // 如果没有数据显示空状态图层
                    binding?.includeEmpty?.root?.visibility = View.VISIBLE
                } else {
                    binding?.includeEmpty?.root?.visibility = View.GONE
                    val dbAxis = AxisInfo.convAxisInfo(
                        Ktx.app.resources.getStringArray(R.array.report_sleep_db_y))
                    val dbTime = ReportCharPoint.convDbEntity2DbPoint(data!!,true)
                    binding?.let { binding ->
                        binding.chartSound.setData(dbTime.points, dbAxis)
                        if (isPlaceholderMode()){
                            binding.labelSound.maxText.text = "${Ktx.app.getString(R.string.blood_pressure_Sound_Max)}-"
                            binding.labelSound.minText.text = "${Ktx.app.getString(R.string.blood_pressure_Sound_Min)}-"
                            binding.tvSoundAverage.text = "${Ktx.app.getString(R.string.blood_pressure_Month_Average)}-"
                        } else {
                            binding.labelSound.maxText.text = Ktx.app.getString(R.string.blood_pressure_Sound_Max) + dbTime.max.toString()
                            binding.labelSound.minText.text = Ktx.app.getString(R.string.blood_pressure_Sound_Min) + dbTime.min.toString()
                            binding.tvSoundAverage.text = Ktx.app.getString(R.string.blood_pressure_Month_Average) + dbTime.averge.toString()
                        }
                    }
                }
            }

        }
        // Observed with Lifecycle.State.RESUMED, unlike the other four events, which pass CREATED.
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            AccountEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: AccountEvent ->
            onToggle(true)
        }
        // Sleep data changes reload the month containing Clock.now(), not the month the user has
        // browsed to.
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            SleepDataEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: SleepDataEvent ->
            onToggle(true)
        }
        // Also triggered by this fragment's own onResume after a permission grant, which leads to
        // the same reload.
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            SleepDeletedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: SleepDeletedEvent ->
            onToggle(true)
        }
        // Calls loadMonth directly with force true, which has the same effect as onToggle(true).
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            MonthChangeEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: MonthChangeEvent ->
            loadMonth(Clock.now(),true)
        }
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            SleepChartRefreshEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: SleepChartRefreshEvent ->
            loadMonth(Clock.now(),true)
        }
    }

    /**
     * 判断当前时间是否在所选月份范围之外，并通知 presenter
     */
    override fun onReset() {
        // For example, with bounds on the 1st at 00:00:00.000 and the 30th at 23:59:59.999 of a
        // month, a current time in the following month gives outside = true. Zero bounds mean
        // nothing is loaded yet, and false is reported.
        if (viewModel.startTime != 0L && viewModel.endTime != 0L) {
            val currentDate = Clock.now() // 获取当前时间戳
            // 判断当前日期是否在所选月份范围之外
            val outside = currentDate < viewModel.startTime ||
                    currentDate > viewModel.endTime
            presenter.onSwitchChanged(outside)
        } else {
            presenter.onSwitchChanged(false)
        }
    }

    /**
     * 重新加载当前月份的数据
     * @param isOpen 为 true 时加载后同时刷新范围状态
     */
    override fun onToggle(isOpen: Boolean) {
        // isOpen is passed as force, so true also runs onReset against the freshly stored bounds.
        loadMonth(Clock.now(),isOpen)
    }


    companion object {

        /**
         * Each chart has a header block and a chart block, and both are switched together so no
         * title is left without its chart.
         */
        private fun ReportMonthFragment.setChartsVisibility(isVisible: Boolean) {
            binding?.let { binding ->
                val visibility = if (isVisible) View.VISIBLE else View.GONE

                binding.llyQuality.visibility = visibility
                binding.llyQualityChar.visibility = visibility

                binding.llySleepTime.visibility = visibility
                binding.llySleepTimeChar.visibility = visibility

                binding.llySleepDuration.visibility = visibility
                binding.llySleepDurationChar.visibility = visibility

                binding.llySound.visibility = visibility
                binding.llySoundChar.visibility = visibility
            }
        }

        private fun ReportMonthFragment.showPermissionDialog() {
            // Acts only when the permission is missing: it logs an analytics event, then
            // configures a dialog builder with a message and a callback that holds this fragment.
            if (!PermissionDialogBuilder.hasPermission(context, StringDecoder.g("", ""))) {
                Analytics.logEvent(StringDecoder.g("", ""), false)
                PermissionDialogBuilder(context).apply {
                    setMessage(StringDecoder.g("", ""))
                    setListener(ReportMonthPermissionCallback(this@showPermissionDialog))
                }
            }
        }

        /**
         * 切换上床时间/起床时间图表，并更新对应的最大、最小和平均值
         * @param isSleepTime true 显示上床时间，false 显示起床时间
         */
        private fun ReportMonthFragment.updateSleepTimeTab(isSleepTime: Boolean) {
            // Both tabs and both time charts are set together, so exactly one tab is selected and
            // one of the two charts is visible.
            binding?.let { binding ->
                binding.tvSleepCheck.isSelected = isSleepTime
                binding.charSleepTime.visibility = if (isSleepTime) View.VISIBLE else View.GONE

                binding.tvGetupCheck.isSelected = !isSleepTime
                binding.charGetupTime.visibility = if (!isSleepTime) View.VISIBLE else View.GONE
                // AppSettings.TimeFormat equal to 0 selects the 12-hour axis labels; any other
                // value uses the other array.
                val minuteUnits = if (AppSettings.TimeFormat == 0) {
                    Ktx.app.resources.getStringArray(R.array.report_sleep_time_y_12format)
                } else {
                    Ktx.app.resources.getStringArray(R.array.report_sleep_time_y)
                }
                val chartAxisInfo = if (isSleepTime) {
                    // The second argument picks bedtime (true) or get-up time (false), as the two
                    // branches show. Only the bedtime axis gets the value array.
                    val sleepTime = ReportCharPoint.convSleepEntity2TimePoint(viewModel.sleepEntities,true,true)
                    binding.charSleepTime.setData(
                        sleepTime.points,
                        AxisInfo.convAxisInfo(
                            minuteUnits,
                            Ktx.app.resources.getIntArray(R.array.report_sleep_time_y_value)
                        )
                    )
                    sleepTime
                } else {
                        // The get-up series is computed right away, so the labels below use it
                        // even though the chart data is set later.
                        val GetupTime = ReportCharPoint.convSleepEntity2TimePoint(viewModel.sleepEntities,false,true)
                    // 起床时间
                    this.binding?.charGetupTime?.post {
                        binding.charGetupTime.setData(GetupTime.points,
                            AxisInfo.convAxisInfo(minuteUnits))
                    }
                    GetupTime
                }
                // The same "-" placeholder rule as the other charts. It applies to whichever
                // series the tab selected.
                if (isPlaceholderMode()){
                    // 未授权时直接显示占位
                    binding.labelSleepTime.maxText.text = "${Ktx.app.getString(R.string.blood_pressure_SleepTime_Max)}-"
                    binding.labelSleepTime.minText.text = "${Ktx.app.getString(R.string.blood_pressure_SleepTime_Min)}-"
                    binding.tvSleepTimeAverage.text = "${Ktx.app.getString(R.string.blood_pressure_Month_Average)}-"

                }else{
                    binding.labelSleepTime.maxText.text = Ktx.app.getString(R.string.blood_pressure_SleepTime_Max) + chartAxisInfo.max.toString()
                    binding.labelSleepTime.minText.text = Ktx.app.getString(R.string.blood_pressure_SleepTime_Min) + chartAxisInfo.min.toString()
                    binding.tvSleepTimeAverage.text = Ktx.app.getString(R.string.blood_pressure_Month_Average) + chartAxisInfo.averge.toString()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped whenever the fragment leaves the foreground, so audio never keeps
        // running behind another screen.
        AudioPlayer.InstanceHolder.instance.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a permission granted in system settings takes effect when the
        // user returns: the flagged case triggers a reload, and refreshLayoutState drops the
        // overlay.
        binding?.let { binding ->
            if (pendingPermissionCheck && PermissionDialogBuilder.hasPermission(context, StringDecoder.g("", ""))) {
                ApplicationScopeViewModelProvider.eventBusCore
                    .postEvent(SleepDeletedEvent::class.java.name, SleepDeletedEvent())
            }
            refreshLayoutState()
        }
    }

    // 非占位模式且未授权时，数值以 "-" 显示
    private fun isPlaceholderMode(): Boolean{
        // True only for real data shown without the permission. Sample mode never uses
        // placeholders.
        return !viewModel.isMonthSample && !PermissionDialogBuilder.hasPermission(
            context,
            StringDecoder.g("", "")
        )
    }

    /**
     * Mode 0 is never chosen here: sample mode and granted permission both give mode 2, and a
     * missing permission gives mode 1.
     */
    private fun refreshLayoutState() {
        binding?.let {
            if (viewModel.isMonthSample) {
                setLayoutState(2)
                return@let // 占位模式：隐藏 VIP/权限层
            }
            if (!PermissionDialogBuilder.hasPermission(context, StringDecoder.g("", ""))) {
                setLayoutState(1)
            } else {
                setLayoutState(2)
            }
        }
    }

    /**
     * 设置布局显示模式
     * @param modeIndex 0: 显示 VIP 层, 1: 显示权限层, 其他: 隐藏遮罩层并显示图表
     */
    private fun setLayoutState(modeIndex: Int) {
        // Modes 0 and 1 differ only in which child of each overlay is shown. Quality, duration and
        // sound charts become INVISIBLE and keep their space, while both time charts become GONE.
        binding?.run {
            when (modeIndex) {
                0 -> {
                    includeQualityVip.root.visibility = View.VISIBLE
                    includeQualityVip.vipLayout.visibility = View.VISIBLE
                    includeQualityVip.audioPermissionLayout.visibility = View.GONE

                    includeSleepTimeVip.root.visibility = View.VISIBLE
                    includeSleepTimeVip.vipLayout.visibility = View.VISIBLE
                    includeSleepTimeVip.audioPermissionLayout.visibility = View.GONE

                    includeSleepDurationVip.root.visibility = View.VISIBLE
                    includeSleepDurationVip.vipLayout.visibility = View.VISIBLE
                    includeSleepDurationVip.audioPermissionLayout.visibility = View.GONE
                    includeSoundVip.root.visibility = View.VISIBLE
                    includeSoundVip.vipLayout.visibility = View.VISIBLE
                    includeSoundVip.audioPermissionLayout.visibility = View.GONE
                    chartQuality.visibility = View.INVISIBLE
                    charSleepTime.visibility = View.GONE
                    charGetupTime.visibility = View.GONE
                    chartSleepDuration.visibility = View.INVISIBLE
                    chartSound.visibility = View.INVISIBLE
                }
                1 -> {
                    includeQualityVip.root.visibility = View.VISIBLE
                    includeQualityVip.vipLayout.visibility = View.GONE
                    includeQualityVip.audioPermissionLayout.visibility = View.VISIBLE

                    includeSleepTimeVip.root.visibility = View.VISIBLE
                    includeSleepTimeVip.vipLayout.visibility = View.GONE
                    includeSleepTimeVip.audioPermissionLayout.visibility = View.VISIBLE

                    includeSleepDurationVip.root.visibility = View.VISIBLE
                    includeSleepDurationVip.vipLayout.visibility = View.GONE
                    includeSleepDurationVip.audioPermissionLayout.visibility = View.VISIBLE
                    includeSoundVip.root.visibility = View.VISIBLE
                    includeSoundVip.vipLayout.visibility = View.GONE
                    includeSoundVip.audioPermissionLayout.visibility = View.VISIBLE
                    chartQuality.visibility = View.INVISIBLE
                    charSleepTime.visibility = View.GONE
                    charGetupTime.visibility = View.GONE
                    chartSleepDuration.visibility = View.INVISIBLE
                    chartSound.visibility = View.INVISIBLE
                }
                else -> {
                    // 隐藏全部 VIP 和权限层，显示图表
                    includeQualityVip.root.visibility = View.GONE
                    includeSleepTimeVip.root.visibility = View.GONE
                    includeSleepDurationVip.root.visibility = View.GONE
                    includeSoundVip.root.visibility = View.GONE
                    chartQuality.visibility = View.VISIBLE
                    charSleepTime.visibility = View.VISIBLE
                    charGetupTime.visibility = View.GONE
                    chartSleepDuration.visibility = View.VISIBLE
                    chartSound.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Snaps any time to its month: a time on the 15th of a 30-day month gives monthStart on the
     * 1st at 00:00:00.000 and monthEnd on the 30th at 23:59:59.999, in the default time zone of
     * Calendar.getInstance.
     */
    private fun loadMonth(timeMillis: Long, force: Boolean) {
        // 计算所在月份的起止时间
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val monthStart = calendar.timeInMillis
        // Adding a month from day 1 cannot overflow the day field. Stepping back one day from the
        // next month's 1st then lands on the last day whatever the month's length.
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val monthEnd = calendar.timeInMillis
        val formattedDate = TimeUtils.format(monthStart, TimeUtils.DATE_PATTERN)

        // The label shows the month start at once, before any data arrives.
        binding?.tvDate?.text = formattedDate

        viewModel.run {
            // Bounds are stored before the coroutine starts, so the arrows and onReset already see
            // the new month.
            this.startTime = monthStart
            this.endTime = monthEnd

            // Runs loadMonthDataCoroutine on the IO dispatcher in the view model's scope. A second
            // quick call launches another coroutine without cancelling the first.
            viewModelScope.launch(Dispatchers.IO) {
                loadMonthDataCoroutine(monthStart, monthEnd)
            }
        }
        if (force){
            // Runs after the bounds are stored, so the presenter is told about the new month, not
            // the previous one.
            onReset()
        }
    }
}
