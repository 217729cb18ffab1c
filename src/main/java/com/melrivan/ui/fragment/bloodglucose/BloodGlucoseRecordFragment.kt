/*
 * Shows blood glucose records in a list whose headers hold a record-type picker, a range summary
 * with arrows and a bar chart, all wired into the adapter in initView. Each uiState emission from
 * the ViewModel is rendered in observeData: the guide or add button, the summary for the stored
 * range, the chart axis and bars, and the list rows. requestData is the single entry for
 * reloading; it passes selectedUnit and a freshly computed lock flag to viewModel.loadData on the
 * IO dispatcher. selectedUnit and AppSettings.rangeType are the shared state that decide what is
 * loaded and which summary is shown.
 */
package com.melrivan.ui.fragment.bloodglucose

import strings.StringDecoder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.FragmentBloodGlucoseRecordBinding
import com.melrivan.databinding.LayoutBarchartBinding
import com.melrivan.databinding.LayoutSugarSimpleDataBinding
import com.melrivan.databinding.LayoutSugarStatusBinding
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.melrivan.model.DataType
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.adapter.BloodGlucoseRecordAdapter
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.dialog.CommonBottomScrollListDialog
import com.melrivan.ui.viewmodel.BloodGlucoseRecordModel
import com.melrivan.ui.viewmodel.BloodGlucoseRecordModel.RangeType
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdManager
import app.log.Analytics
import app.coroutine.BloodGlucoseSamples
import app.sync.RemoteConfig.SettingsProvider
import app.logging.dpToPx
import events.BloodGlucoseEvent
import events.PressureStateEvent
import event.ReloadEvent
import app.data.BloodGlucoseRecordTypes
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import app.data.BloodGlucoseRecordTypes.UnitType
import app.data.NoticeType
import com.melrivan.ui.view.MeasureAddView
import app.adsdk.RewardAdRegistry
import settings.AppSettings
import app.common.MmkvStore
import app.logging.cancelScalePulse
import app.logging.getFragmentScreenWidth
import app.logging.setDebouncedClickListener
import app.logging.startScalePulse
import vip.VipManager

class BloodGlucoseRecordFragment : BaseFragment<BloodGlucoseRecordModel, FragmentBloodGlucoseRecordBinding>() {

    /**
     * Header bindings are inflated in initView; onResume, observeData and bindSummary read them,
     * so reading any of them before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var simpleDataBinding: LayoutSugarSimpleDataBinding
    lateinit var statusBinding: LayoutSugarStatusBinding
    lateinit var barChartBinding: LayoutBarchartBinding

    /**
     * The adapter is created on first access, which happens in initView through addHeaderView;
     * that first access also attaches it to recordList, registers the ad show check and appends a
     * blank footer 150dp tall.
     */
    val adapter by lazy {
        BloodGlucoseRecordAdapter().apply {
            binding?.recordList?.adapter = this
            binding?.recordList?.let { registerAdShowCheck(it) }
            addFooterView(View(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, this@BloodGlucoseRecordFragment.dpToPx(150))
            })
            // A row holding a BloodGlucoseEntity opens its details for editing by cid; otherwise a
            // row of type More opens the history screen, and any other row does nothing.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                val entity = (item as BloodGlucoseRecordAdapter.BloodGlucoseItem).entity
                if (entity is BloodGlucoseEntity) {
                    BloodGlucoseRecordDetailsActivity.start(hostActivity, BloodGlucoseRecordDetailsActivity.LaunchMode.EDIT, entity.cid)
                } else if (item.type == DataType.More) {
                    BloodGlucoseHistoryActivity.start(hostActivity, BloodGlucoseHistoryActivity.Source.RECORD)
                }
            }
        }
    }

    /**
     * The order defines the arrow cycle: DAY, WEEK, MONTH, YEAR, wrapping at both ends in
     * switchRange.
     */
    private val rangeTypes = listOf(RangeType.DAY, RangeType.WEEK, RangeType.MONTH, RangeType.YEAR)

    /**
     * Null means all record types; it is set by the picker dialog, or in observeData when only one
     * type exists.
     */
    var selectedUnit: BloodGlucoseRecord? = null

    companion object {
        const val PLACEHOLDER = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            simpleDataBinding = LayoutSugarSimpleDataBinding.inflate(layoutInflater)
            barChartBinding = LayoutBarchartBinding.inflate(layoutInflater)
            statusBinding = LayoutSugarStatusBinding.inflate(layoutInflater)
            // Header positions 0, 1 and 2 keep status, summary and chart stacked in that order
            // above the records.
            adapter.addHeaderView(statusBinding.root, 0)
            adapter.addHeaderView(simpleDataBinding.root, 1)
            adapter.addHeaderView(barChartBinding.root, 2)
            barChartBinding.run {
                // The chart mask is shown only for non-premium users when the ad placement is
                // allowed; onResume recomputes it with an extra isAdEnabled check.
                maskGroup.visibility = if (!AppSettings.isPremium && AdManager.isPlacementAllowed(StringDecoder.g("", ""))) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                val params = chartView.layoutParams as ViewGroup.MarginLayoutParams
                // Chart height is 55% of the fragment width minus 32dp; for example a 1080px width
                // at density 3 gives (1080 - 96) * 0.55 = 541px.
                params.height = ((getFragmentScreenWidth() - dpToPx(32)) * 0.55f).toInt()
                chartView.requestLayout()
                chartView.layoutParams = params
                // A reward ad is preloaded only while the mask is visible, so one can be loading
                // before the lock is tapped.
                if (maskGroup.visibility == View.VISIBLE) RewardAdRegistry.preload(Ktx.appContext(), SettingsProvider.getAdConfig().reward)
                lockLayout.setDebouncedClickListener {
                    // When the reward flow finishes, requestData reloads; the lock flag is
                    // recomputed inside requestData rather than passed from here.
                    AdManager.showReward(hostActivity, StringDecoder.g("", "")) {
                        requestData()
                    }
                }

            }

            recordList.addItemDecoration(VerticalDivideLineItemDecoration(requireContext(), requireContext().dpToPx(12), 0, 1))
            statusBinding.llStatus.setDebouncedClickListener {
                // Before the first state arrives there are no record types to offer, so the tap is
                // ignored.
                val state = viewModel.uiState.value ?: return@setDebouncedClickListener
                val t = getString(R.string.blood_pressure_All1)
                val strings = mutableListOf(t)
                val bs = state.recordTypes.toList()
                if (bs.size == 1) strings.clear()
                // Entry 0 is the "All" label, followed by one label per record type in state
                // order.
                strings.addAll(state.recordTypes.map { getString(it.labelRes) })
                val unit = selectedUnit
                // The current choice is highlighted: "All" when no type is selected, otherwise
                // that type's label.
                val select = if (unit == null) t else getString(unit.labelRes)
                CommonBottomScrollListDialog(strings, select) { pos ->
                        if (pos == 0) {
                            selectedUnit = null
                            updateStatusTitle()
                        } else {
                            selectedUnit = bs[pos - 1]
                            updateStatusTitle()
                        }
                        // Data is reloaded after every pick, even when the same entry is chosen
                        // again.
                        requestData()
                }.show(parentFragmentManager)
                Analytics.logEvent(StringDecoder.g("", ""), false)
            }
            simpleDataBinding.ivLeft.setDebouncedClickListener {
                switchRange(true)
            }
            simpleDataBinding.ivRight.setDebouncedClickListener {
                switchRange(false)
            }
            // The guide's "add now" reuses the add button's handler; performClick runs the
            // listener even while the button is GONE inside MainActivity.
            guideBinding.llAddNow.setDebouncedClickListener {
                addButton.performClick()
            }
            // Inside MainActivity the button starts hidden and both the button and the measure
            // menu are lifted by 85dp and 70dp; observeData later keeps it hidden there and also
            // hides it when there is no data.
            addButton.visibility = if (hostActivity !is MainActivity) View.VISIBLE else View.GONE
            if (hostActivity is MainActivity) {
                addButton.layoutParams = (addButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = this@BloodGlucoseRecordFragment.dpToPx(85)
                }
                measureAddView.layoutParams = (measureAddView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = this@BloodGlucoseRecordFragment.dpToPx(70)
                }
            }

            // In MainActivity with existing data, the tap toggles the measure menu and rotates the
            // icon to 45° while open; in every other case it logs one of two events, depending on
            // hasData, and opens the glucose entry screen in ADD mode.
            addButton.setDebouncedClickListener {
                val hasData = viewModel.uiState.value?.hasData == true
                if (hasData && hostActivity is MainActivity) {
                    Analytics.logEvent(StringDecoder.g("", ""), false)
                    if (measureAddView.shown) {
                        addButton.animate().rotation(0f)
                        measureAddView.hide()
                    } else {
                        addButton.animate().rotation(45f)
                        measureAddView.show(NoticeType.THIRD, object : MeasureAddView.Listener {
                            override fun onTypeSelected(noticeType: NoticeType) {
                                // FIRST opens blood pressure entry and SECOND opens heart rate;
                                // every other type, including the THIRD preselected above, opens
                                // glucose entry.
                                when (noticeType) {
                                    NoticeType.FIRST -> AddPressureActivity.start(hostActivity, AddPressureActivity.LaunchMode.ADD, null)
                                    NoticeType.SECOND -> HeartRateActivity.start(hostActivity, HeartRateActivity.LaunchMode.ADD)
                                    else -> BloodGlucoseRecordDetailsActivity.start(hostActivity, BloodGlucoseRecordDetailsActivity.LaunchMode.ADD)
                                }
                            }

                            // Dismissing the menu from inside resets the icon rotation so it
                            // matches the closed state.
                            override fun onDismiss() {
                                addButton.animate().rotation(0f)
                            }
                        })
                    }
                } else {
                    if (hasData) {
                        Analytics.logEvent(StringDecoder.g("", ""), false)
                    } else {
                        Analytics.logEvent(StringDecoder.g("", ""), false)
                    }
                    BloodGlucoseRecordDetailsActivity.start(hostActivity, BloodGlucoseRecordDetailsActivity.LaunchMode.ADD)
                }
            }
            // Under a right-to-left layout both arrows are mirrored so they point in reading
            // direction.
            simpleDataBinding.ivRight.scaleX = if (Ktx.appContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
            simpleDataBinding.ivLeft.scaleX = if (Ktx.appContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
        }
    }

    /**
     * The mask is re-evaluated on every resume, so premium or ad setting changes made elsewhere
     * apply when the user returns.
     */
    override fun onResume() {
        super.onResume()
        barChartBinding.maskGroup.visibility =
            if (!AppSettings.isPremium && AppSettings.isAdEnabled && AdManager.isPlacementAllowed(StringDecoder.g("", "")))
                View.VISIBLE
            else
                View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        viewModel.uiState.observe(this) { state ->
            binding?.run {
                if (!state.hasData) {// 无筛选数据
                    Analytics.logEvent(StringDecoder.g("", ""), false)
                    guideBinding.tvGuide.text = "${getString(R.string.blood_pressure_AddContent1)}\n${getString(R.string.blood_pressure_AddContent2)}"
                    guideBinding.tvAddRecord.text = getString(R.string.blood_pressure_AddNow)
                    guideBinding.llAddNow.startScalePulse()
                } else {
                    guideBinding.llAddNow.cancelScalePulse()
                    // This reads the visibility left by the previous emission, before it is
                    // updated below, so the event fires only when data was already showing.
                    if (guideBinding.root.visibility == View.INVISIBLE) {
                        Analytics.logEvent(StringDecoder.g("", ""), false)
                    }

                }
                addButton.visibility = if (state.hasData && hostActivity !is MainActivity) View.VISIBLE else View.GONE
                // The guide is made INVISIBLE rather than GONE once data exists.
                guideBinding.root.visibility = if (!state.hasData) View.VISIBLE else View.INVISIBLE

                barChartBinding.adDescText.visibility = if (state.hasData) View.VISIBLE else View.GONE
                barChartBinding.lockIcon.visibility = if (state.hasData) View.VISIBLE else View.GONE
            }

            // A single available type is selected automatically, but only when nothing is
            // selected, so a user's pick is kept across emissions.
            if (selectedUnit == null) selectedUnit = if (state.recordTypes.size == 1) state.recordTypes.first() else null
            updateStatusTitle()
            // If the stored range code matches none of rangeTypes, no summary is bound for this
            // emission.
            rangeTypes.firstOrNull { it.code == AppSettings.rangeType }?.let {
                bindSummary(it)
            }

            // While locked, sample bars replace the real data; the axis value is max plus max % 3,
            // so a sample max of 10 gives 11.
            if (!AppSettings.isPremium && AppSettings.isAdEnabled && !VipManager.isUnlocked()) {
                // Locked: sample bars are shown instead of the real data
                val sample = BloodGlucoseSamples.buildSummary()
                val max = sample.second.toInt()
                barChartBinding.chartView.setLeftAxis(max % 3 + max, 0, 4)
                barChartBinding.chartView.setDataWithAnimation(sample.first, true)
            } else {
                // The top is 110% of the largest bar, truncated, then raised by one if the week
                // value reaches it, then by top % 4. For example a max of 100 gives 110, then 112;
                // with no entries, 0 becomes 1 (week value 0 >= 0) and then 2.
                var currentMax = ((state.chartEntries.maxOfOrNull { it.value } ?: 0f) * 1.1).toInt()
                if ((state.weekRecord?.bloodGlucoseValue ?: 0f) >= currentMax) currentMax++
                barChartBinding.chartView.setLeftAxis(currentMax % 4 + currentMax, 0, 5)
                barChartBinding.chartView.setDataWithAnimation(state.chartEntries, true)
                // With no week value the summary shows 60 formatted in mg/dL, colored by
                // classifying 60 as a fasting reading; this overwrites whatever bindSummary wrote
                // just before.
                if (state.weekRecord?.bloodGlucoseValue == null) {
                    val def = ContextCompat.getColor(requireContext(), R.color.c5)
                    val format = BloodGlucoseRecordTypes.format(60f, UnitType.MG_DL)
                    simpleDataBinding.tvBloodGlucoseSimpleValue.text = format.first.toString()
                    simpleDataBinding.tvBloodGlucoseSimpleValueUnit.text = format.second
                    simpleDataBinding.tvBloodGlucoseSimpleValue.setTextColor(BloodGlucoseRecordTypes.classify(BloodGlucoseRecord.FASTING.code, 60f).color)
                }
            }
            // Rows are replaced after the headers and chart are updated; headers added in initView
            // stay in place.
            adapter.setList(state.items)
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, BloodGlucoseEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { _: BloodGlucoseEvent ->
            lifecycleScope.launch {
                // Any glucose event triggers a reload; like the other bus observers it is
                // delivered only while the fragment is at least STARTED, on the main dispatcher.
                requestData()
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, PressureStateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: PressureStateEvent ->
            if (event.kind == PressureStateEvent.StateKind.ADDED || (event.kind == PressureStateEvent.StateKind.UPDATED && event.changed)) requestData()
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, ReloadEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { _: ReloadEvent ->
            requestData()
        }
    }

    /**
     * A reload request from outside goes through the same path as every other refresh.
     */
    override fun reload() {
        requestData()
    }

    fun requestData() {
        // Uses the same lock condition as onResume, evaluated at request time.
        val locked = !AppSettings.isPremium && AppSettings.isAdEnabled && AdManager.isPlacementAllowed(StringDecoder.g("", ""))
        lifecycleScope.launch(Dispatchers.IO) { viewModel.loadData(selectedUnit, locked, true, -1) }
    }

    private fun switchRange(isLeft: Boolean) {
        Analytics.logEvent(StringDecoder.g("", ""), false)
        // An unknown stored code yields -1, so right goes to DAY and left wraps to YEAR. From WEEK
        // (1) right gives MONTH (2); from YEAR (3) right gives 4, which wraps to DAY.
        val oldIndex = rangeTypes.indexOfFirst { it.code == AppSettings.rangeType }
        val newIndex = if (isLeft) oldIndex - 1 else oldIndex + 1
        val index = when {
            newIndex < 0 -> rangeTypes.size - 1
            newIndex < rangeTypes.size -> newIndex
            else -> 0
        }
        // The summary is bound before the range is stored; bindSummary takes the range as an
        // argument and does not read AppSettings.rangeType.
        bindSummary(rangeTypes[index])
        AppSettings.rangeType = rangeTypes[index].code
        val key = StringDecoder.g("", "")
        try {
            // Falls back to the default MMKV instance when the shared one is null; any write
            // failure is only printed, leaving AppSettings already updated.
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, rangeTypes[index].code)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindSummary(it: RangeType) {
        simpleDataBinding.tvSimple.setText(it.titleRes)
        val def = ContextCompat.getColor(requireContext(), R.color.c5)
        val state = viewModel.uiState.value ?: return
        when (it) {
            RangeType.DAY -> {
                Analytics.logEventWithParam(StringDecoder.g("", ""), Pair(StringDecoder.g("", ""), StringDecoder.g("", "")))
                // The value's color comes from classifying it with the record's own status.
                state.dayRecord?.let { day ->
                    val format = BloodGlucoseRecordTypes.format(day.bloodGlucoseValue, null)
                    simpleDataBinding.tvBloodGlucoseSimpleValue.text = format.first.toString()
                    simpleDataBinding.tvBloodGlucoseSimpleValueUnit.text = format.second
                    simpleDataBinding.tvBloodGlucoseSimpleValue.setTextColor(BloodGlucoseRecordTypes.classify(day.bloodGlucoseStatus, day.bloodGlucoseValue).color)
                }
            }

            RangeType.WEEK -> {
                Analytics.logEventWithParam(StringDecoder.g("", ""), Pair(StringDecoder.g("", ""), StringDecoder.g("", "")))
                state.weekRecord?.let { week ->
                    val format = BloodGlucoseRecordTypes.format(week.bloodGlucoseValue, null)
                    simpleDataBinding.tvBloodGlucoseSimpleValue.text = format.first.toString()
                    simpleDataBinding.tvBloodGlucoseSimpleValueUnit.text = format.second
                    simpleDataBinding.tvBloodGlucoseSimpleValue.setTextColor(BloodGlucoseRecordTypes.classify(week.bloodGlucoseStatus, week.bloodGlucoseValue).color)
                }
            }

            RangeType.MONTH -> {
                Analytics.logEventWithParam(StringDecoder.g("", ""), Pair(StringDecoder.g("", ""), StringDecoder.g("", "")))
                state.monthRecord?.let { month ->
                    val format = BloodGlucoseRecordTypes.format(month.bloodGlucoseValue, null)
                    simpleDataBinding.tvBloodGlucoseSimpleValue.text = format.first.toString()
                    simpleDataBinding.tvBloodGlucoseSimpleValueUnit.text = format.second
                    simpleDataBinding.tvBloodGlucoseSimpleValue.setTextColor(BloodGlucoseRecordTypes.classify(month.bloodGlucoseStatus, month.bloodGlucoseValue).color)
                }
            }

            RangeType.YEAR -> {
                Analytics.logEventWithParam(StringDecoder.g("", ""), Pair(StringDecoder.g("", ""), StringDecoder.g("", "")))
                // Unlike the other ranges, the year value is read straight from state with no null
                // check and is never classified by status.
                val format = BloodGlucoseRecordTypes.format(state.yearValue, null)
                simpleDataBinding.tvBloodGlucoseSimpleValue.text = String.format(StringDecoder.g("", ""), format.first)
                simpleDataBinding.tvBloodGlucoseSimpleValueUnit.text = format.second
                simpleDataBinding.tvBloodGlucoseSimpleValue.setTextColor(def)
            }
        }
    }

    /**
     * Shows the selected record type, or "All" when none is selected
     */
    private fun updateStatusTitle() {
        statusBinding.tvStatus.setText(selectedUnit?.labelRes ?: R.string.blood_pressure_All1)
    }
}
