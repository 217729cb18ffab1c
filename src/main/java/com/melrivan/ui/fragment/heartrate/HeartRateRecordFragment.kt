/*
 * Shows heart-rate records as one list whose three header views (a status filter, a period summary
 * and a bar chart) sit above the record rows in a single adapter. initView inflates the headers
 * and wires the clicks. observeViewModel redraws the empty layout, the chart, the summary value
 * and the rows from each state the view model emits. User choices flow one way: the filter lives
 * in selectedType and the period in AppSettings, reloadData hands them to viewModel.load, and the
 * next emitted state repaints the screen. The adapter is lazy and attaches itself to the
 * RecyclerView the first time it is used, which happens in initView.
 */
package com.melrivan.ui.fragment.heartrate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.FragmentHeartRateRecordBinding
import com.melrivan.databinding.LayoutBarchartBinding
import com.melrivan.databinding.LayoutHeartRateSimpleDataBinding
import com.melrivan.databinding.LayoutHeartRateStatusBinding
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.melrivan.ui.activity.heartrate.HeartRateHistoryActivity
import com.melrivan.model.DataType
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.view.MeasureAddView
import app.data.NoticeType
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.adapter.HeartRateRecordAdapter
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.dialog.CommonBottomScrollListDialog
import com.melrivan.ui.viewmodel.HeartRateRecordModel
import com.tencent.mmkv.MMKV
import ads.AdManager
import app.log.Analytics
import app.sync.RemoteConfig
import events.PressureStateEvent
import event.RecordEvent
import event.SettingsEvent
import app.logging.cancelScalePulse
import app.logging.getFragmentScreenWidth
import app.logging.dpToPx
import app.logging.logPressureDebug
import app.logging.setDebouncedClickListener
import app.logging.startScalePulse
import app.data.RecordStatusHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adsdk.RewardAdRegistry
import settings.AppSettings
import app.common.MmkvStore
import strings.StringDecoder

/**
 * 心率记录列表页面
 */
class HeartRateRecordFragment : BaseFragment<HeartRateRecordModel, FragmentHeartRateRecordBinding>() {

    /**
     * Header bindings inflated in initView. They are lateinit, so reading them in onResume or in
     * the observer before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var statusBinding: LayoutHeartRateStatusBinding
    lateinit var barChartBinding: LayoutBarchartBinding
    lateinit var simpleDataBinding: LayoutHeartRateSimpleDataBinding

    /**
     * Status filter, where null means all statuses. It is set by the filter dialog, or by the
     * observer when only one status exists, and it is passed to viewModel.load by reloadData.
     */
    private var selectedType: RecordStatusHolder.RecordStatus? = null

    /**
     * Built on first access, which is the first addHeaderView call in initView, so viewBinding
     * must exist by then. The adapter installs itself on the RecyclerView and registers the
     * ad-show check against it.
     */
    private val adapter: HeartRateRecordAdapter by lazy {
        val adapter = HeartRateRecordAdapter()
        viewBinding?.recyclerView?.adapter = adapter
        viewBinding?.recyclerView?.let { adapter.registerAdShowCheck(it) }
        // Empty footer keeps the last items clear of the floating button
        val footer = View(requireContext())
        // The footer is 150 dp tall after dpToPx conversion.
        footer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dpToPx(150)
        )
        adapter.addFooterView(footer)
        // Both checks run: an item that has an entity opens its details for editing by cid, and an
        // item of type More opens the history screen.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as HeartRateRecordAdapter.HeartRateItem
            item.entity?.let {
                HeartRateRecordDetailsActivity.edit(hostActivity, it.cid)
            }
            if (item.type == DataType.More) HeartRateHistoryActivity.start(hostActivity, HeartRateHistoryActivity.LaunchMode.FROM_RECORD)
        }
        adapter
    }

    /**
     * This order sets the arrow cycling in switchPeriod. The left arrow steps toward DAY, the
     * right arrow toward YEAR, and both wrap at the ends.
     */
    private val periods = listOf(
        HeartRateRecordModel.Period.DAY,
        HeartRateRecordModel.Period.WEEK,
        HeartRateRecordModel.Period.MONTH,
        HeartRateRecordModel.Period.YEAR
    )

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            simpleDataBinding = LayoutHeartRateSimpleDataBinding.inflate(layoutInflater)
            barChartBinding = LayoutBarchartBinding.inflate(layoutInflater)
            statusBinding = LayoutHeartRateStatusBinding.inflate(layoutInflater)
            // Indexes 0 to 2 put the filter first, then the summary, then the chart, all above the
            // record rows.
            adapter.addHeaderView(statusBinding.root, 0)
            adapter.addHeaderView(simpleDataBinding.root, 1)
            adapter.addHeaderView(barChartBinding.root, 2)

            // The chart mask shows only for non-VIP users when the ad placement is allowed.
            barChartBinding.maskGroup.visibility = if (!AppSettings.isVip && AdManager.isPlacementAllowed(StringDecoder.decode("", ""))) View.VISIBLE else View.GONE
            barChartBinding.chartView.apply {
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                // Chart height is 55% of the fragment width less 32 dp of margins. For example,
                // 1000 px left after margins gives a height of 550 px.
                lp.height = ((getFragmentScreenWidth() - dpToPx(32)) * 0.55f).toInt()
                requestLayout()
                layoutParams = lp
            }

            // The reward ad is preloaded only when the mask, and so the lock, is visible.
            if (barChartBinding.maskGroup.visibility == View.VISIBLE) {
                RewardAdRegistry.preload(Ktx.n.b(), RemoteConfig.getConfig().reward)
            }
            // After the rewarded ad, the callback reloads so the view model rebuilds the state
            // with the current filter and ad flag.
            barChartBinding.lockLayout.setDebouncedClickListener {
                AdManager.showReward(hostActivity, StringDecoder.decode("", "")) { reloadData() }
            }

            recyclerView.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    requireContext(),
                    requireContext().dpToPx(12),
                    0,
                    1
                )
            )
            // Dialog positions map to types as follows: position 0 is the "All" entry and becomes
            // null, and position n becomes types[n - 1].
            statusBinding.llSelectType.setDebouncedClickListener {
                viewModel.state.value?.let { value ->
                    val list = mutableListOf<String>(getString(R.string.blood_pressure_All1))
                    val types = value.statusList.toList()
                    // A single type needs no "all" entry
                    if (types.size == 1) list.clear()
                    list.addAll(value.statusList.map { type -> getString(type.labelRes) })
                    // The dialog preselects by label text, and a null filter maps to the "All"
                    // label.
                    val selectedValue = getString(selectedType?.labelRes ?: R.string.blood_pressure_All1)
                    CommonBottomScrollListDialog(list, selectedValue) { pos ->
                        selectedType = if (pos == 0) null else types[pos - 1]
                        updateSelectedLabel()
                        reloadData()
                    }.show(parentFragmentManager)
                    Analytics.logBpsEvent(StringDecoder.decode("", ""), false)
                }
            }
            // ivLeft steps to the previous period and ivRight to the next one.
            simpleDataBinding.ivLeft.setDebouncedClickListener { switchPeriod(true) }
            simpleDataBinding.ivRight.setDebouncedClickListener { switchPeriod(false) }

            // The empty layout's add button forwards to fabAdd's click, so both share a single
            // handler.
            emptyLayout.llAddNow.setDebouncedClickListener(ClickBindingListener(this))

            // Inside MainActivity the FAB and the speed dial are raised by 85 dp and 70 dp.
            fabAdd.visibility = if (hostActivity !is MainActivity) View.VISIBLE else View.GONE
            (hostActivity as? MainActivity)?.let {
                fabAdd.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = dpToPx(85) }
                speedDialView.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = dpToPx(70) }
            }
            fabAdd.setDebouncedClickListener {
                val value = viewModel.state.value
                // The speed-dial menu opens only when the state has data and the host is
                // MainActivity. Every other case starts HeartRateActivity in MANUAL mode.
                if (value != null && value.hasData && hostActivity is MainActivity) {
                    Analytics.logBpsEvent(StringDecoder.decode("", ""), false)
                    // A rotation of 45° marks the open menu. It returns to 0 when the menu is
                    // hidden or dismissed.
                    if (speedDialView.shown) {
                        fabAdd.animate().rotation(0f)
                        speedDialView.hide()
                    } else {
                        fabAdd.animate().rotation(45f)
                        // SECOND is passed as the current type. Selecting FIRST adds a pressure
                        // record, THIRD adds a glucose record, and any other type adds a
                        // heart-rate record.
                        speedDialView.show(NoticeType.SECOND, object : MeasureAddView.Listener {
                            override fun onTypeSelected(noticeType: NoticeType) {
                                when (noticeType) {
                                    NoticeType.FIRST -> AddPressureActivity.start(hostActivity, AddPressureActivity.LaunchMode.ADD, null)
                                    NoticeType.THIRD -> BloodGlucoseRecordDetailsActivity.start(hostActivity, BloodGlucoseRecordDetailsActivity.LaunchMode.ADD)
                                    else -> HeartRateActivity.start(hostActivity, HeartRateActivity.LaunchMode.ADD)
                                }
                            }

                            override fun onDismiss() {
                                fabAdd.animate().rotation(0f)
                            }
                        })
                    }
                } else {
                    // This branch is also the path the empty-layout button reaches while there is
                    // no data.
                    HeartRateActivity.start(hostActivity, HeartRateActivity.LaunchMode.MANUAL)
                    val current = viewModel.state.value
                    if (current != null && current.hasData) {
                        Analytics.logBpsEvent(StringDecoder.decode("", ""), false)
                    } else {
                        Analytics.logBpsEvent(StringDecoder.decode("", ""), false)
                    }
                }
            }

            // Mirror the arrows for right-to-left layouts
            simpleDataBinding.ivLeft.scaleX = if (Ktx.n.b().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
            simpleDataBinding.ivRight.scaleX = if (Ktx.n.b().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
        }
    }

    /**
     * Runs on each emitted state. It sets the empty/data visibility first, then the filter label,
     * the summary value for the saved period, the chart and the rows. The bus subscriptions below
     * reload on RecordEvent and SettingsEvent, and on PressureStateEvent only for ADDED or for
     * UPDATED with changed set.
     */
    override fun observeViewModel() {
        viewModel.state.observe(this) {
            val hasData = it.hasData
            viewBinding?.run {
                if (!hasData) {
                    emptyLayout.tvGuide.text = getString(R.string.blood_pressure_AddContent1) + "\n" +
                            getString(R.string.blood_pressure_AddContent2)
                    emptyLayout.tvAddRecord.text = getString(R.string.blood_pressure_AddNow)
                    // The pulse runs only while the empty state shows, and it is cancelled once
                    // data arrives.
                    emptyLayout.llAddNow.startScalePulse()
                    Analytics.logBpsEvent(StringDecoder.decode("", ""), false)
                } else {
                    emptyLayout.llAddNow.cancelScalePulse()
                    if (emptyLayout.root.visibility == View.INVISIBLE) Analytics.logBpsEvent(StringDecoder.decode("", ""), false)
                }
                // In MainActivity this hides the FAB even when there is data.
                fabAdd.visibility = if (hasData && hostActivity !is MainActivity) View.VISIBLE else View.GONE
                emptyLayout.root.visibility = if (!hasData) View.VISIBLE else View.INVISIBLE
                barChartBinding.adDescText.visibility = if (hasData) View.VISIBLE else View.GONE
                barChartBinding.lockIcon.visibility = if (hasData) View.VISIBLE else View.GONE
            }
            // With one status and no choice made yet, that status is auto-selected so the label
            // names it instead of "All".
            if (selectedType == null && it.statusList.size == 1) selectedType = it.statusList.first()
            updateSelectedLabel()
            // Restores the saved period from AppSettings. If no id matches, the summary is left as
            // is.
            periods.find { period -> period.id == AppSettings.selectedPeriod }?.let { period -> showPeriodValue(period) }

            if (it.chartEntries.isNotEmpty()) {
                // Leave some headroom above the highest bar
                val maxVal = (it.chartEntries.maxOf { entry -> entry.value } * 1.1).toInt()
                logPressureDebug(StringDecoder.decode("", "") + it.chartEntries.size)
                // The axis top is maxVal plus maxVal mod 4, so 88 stays 88 and 90 becomes 92. When
                // there are no entries the chart keeps its previous data.
                barChartBinding.chartView.setLeftAxis(maxVal % 4 + maxVal, 0, 5)
                barChartBinding.chartView.setDataWithAnimation(it.chartEntries, true)
            }
            // Only the rows are replaced; headers and footer stay in place.
            adapter.setList(it.summary)
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            RecordEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: RecordEvent ->
            lifecycleScope.launch { reloadData() }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            PressureStateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: PressureStateEvent ->
            if (event.kind == PressureStateEvent.StateKind.ADDED ||
                (event.kind == PressureStateEvent.StateKind.UPDATED && event.changed)
            ) reloadData()
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            SettingsEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: SettingsEvent ->
            reloadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume and also requires AppSettings.isAdsEnabled, so settings
        // changed on other screens apply when the user returns.
        barChartBinding.maskGroup.visibility = if (!AppSettings.isVip && AppSettings.isAdsEnabled && AdManager.isPlacementAllowed(StringDecoder.decode("", ""))) View.VISIBLE else View.GONE
    }

    /**
     * Base-class reload entry point, which delegates to reloadData.
     */
    override fun reload() {
        reloadData()
    }

    private fun reloadData() {
        // Every load sends the current filter and an ad flag built with the same condition as
        // onResume, always with refresh set to true.
        viewModel.load(
            selectedType,
            showAd = !AppSettings.isVip && AppSettings.isAdsEnabled && AdManager.isPlacementAllowed(StringDecoder.decode("", "")),
            refresh = true
        )
    }

    private fun updateSelectedLabel() {
        // A null filter shows the "All" label.
        statusBinding.tvStatus?.setText(selectedType?.labelRes ?: R.string.blood_pressure_All1)
    }

    /**
     * Wrap example: from DAY (index 0), previous gives -1 and wraps to YEAR (3), and from YEAR,
     * next gives 4 and wraps to DAY. If the saved id matches no period, the index is -1, so
     * previous gives -2 and lands on YEAR while next lands on DAY.
     */
    private fun switchPeriod(previous: Boolean) {
        Analytics.logBpsEvent(StringDecoder.decode("", ""), false)
        val currentPeriod = AppSettings.selectedPeriod
        val currentIndex = periods.indexOfFirst { it.id == currentPeriod }
        val nextIndex = if (previous) currentIndex - 1 else currentIndex + 1
        val finalIndex = when {
            nextIndex < 0 -> periods.size - 1
            nextIndex >= periods.size -> 0
            else -> nextIndex
        }
        val period = periods[finalIndex]
        showPeriodValue(period)
        // The value is stored in AppSettings for the observer and then persisted to MMKV, falling
        // back to the default instance when MmkvStore.mmkv is null. A persistence failure is
        // printed and swallowed, so the in-memory choice still holds.
        AppSettings.selectedPeriod = period.id
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, AppSettings.selectedPeriod)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The label always updates, but the value only updates once a state exists. Day, week and
     * month take their colour from the RecordStatusHolder level, or c5 when there is none, and a
     * null record leaves the previous text in place. Year shows yearValue in c5.
     */
    private fun showPeriodValue(period: HeartRateRecordModel.Period) {
        simpleDataBinding.tvLabel.setText(period.labelRes)
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.c5)
        viewModel.state.value?.let { state ->
            when (period) {
                HeartRateRecordModel.Period.DAY -> {
                    Analytics.logBpsEventWithParams(StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", ""))
                    state.dayRecord?.let {
                        simpleDataBinding.tvValue.text = it.bmpValue.toString()
                        simpleDataBinding.tvValue.setTextColor(RecordStatusHolder.getLevel(it.bmpStatus, it.bmpValue)?.color ?: defaultColor)
                    }
                }
                HeartRateRecordModel.Period.WEEK -> {
                    Analytics.logBpsEventWithParams(StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", ""))
                    state.weekRecord?.let {
                        simpleDataBinding.tvValue.text = it.bmpValue.toString()
                        simpleDataBinding.tvValue.setTextColor(RecordStatusHolder.getLevel(it.bmpStatus, it.bmpValue)?.color ?: defaultColor)
                    }
                }
                HeartRateRecordModel.Period.MONTH -> {
                    Analytics.logBpsEventWithParams(StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", ""))
                    state.monthRecord?.let {
                        simpleDataBinding.tvValue.text = it.bmpValue.toString()
                        simpleDataBinding.tvValue.setTextColor(RecordStatusHolder.getLevel(it.bmpStatus, it.bmpValue)?.color ?: defaultColor)
                    }
                }
                HeartRateRecordModel.Period.YEAR -> {
                    Analytics.logBpsEventWithParams(StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", ""))
                    simpleDataBinding.tvValue.text = state.yearValue.toString()
                    simpleDataBinding.tvValue.setTextColor(defaultColor)
                }
                else -> {}
            }
        }
    }

    /**
     * Wraps the root binding as a View-to-Unit function so setDebouncedClickListener can accept
     * it. A tap replays the FAB click.
     */
    private class ClickBindingListener(private val binding: FragmentHeartRateRecordBinding) : Function1<View, Unit> {
        override fun invoke(v: View) {
            binding.fabAdd.performClick()
        }
    }
}
