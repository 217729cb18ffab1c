/*
 * Drives a home-screen blood pressure card that shows the latest reading and a chart, and toggles
 * a mask over the chart. observeData sets up two event-bus subscriptions and two LiveData
 * observers. Each event path ends in refreshData, which asks the view model to reload, and the
 * reloaded LiveData then repaints the card. The mask and the chart's data source depend on whether
 * chartEntries is empty and on the ad-free, ads-enabled and VIP flags. initViews sizes the chart
 * and routes clicks to the record, add and ad flows.
 */
package com.melrivan.ui.fragment.home.item

import settings.AppSettings
import ads.AdManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.LayoutMainChartPressureBinding
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.activity.pressure.PressureRecordActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.viewmodel.PressureViewModel
import app.common.TimeUtils
import display.DisplayUtils
import events.PressureStateEvent
import events.RecordsChangedEvent
import kotlinx.coroutines.Dispatchers
import app.coroutine.BloodPressureSamples
import strings.StringDecoder
import vip.VipManager
import app.logging.getFragmentScreenWidth
import app.logging.setDebouncedClickListener
import kotlin.math.max

/**
 * Home screen card that shows the latest blood pressure reading and the pressure chart.
 *
 * While the mask is shown, the chart is drawn from [BloodPressureSamples];
 * otherwise it shows the records from [PressureViewModel].
 */
class ItemPressureChartFragment :
    BaseFragment<PressureViewModel, LayoutMainChartPressureBinding>() {

    companion object {
        /** Fills the chart and its axis range from [BloodPressureSamples.buildSummary]. */
        fun updateChart(fragment: ItemPressureChartFragment) {
            val lineData = BloodPressureSamples.buildSummary()
            val upper = lineData.second
            val lower = lineData.third
            // The axis top sits 30 above the summary's upper contract and the bottom sits 20 below
            // its lower diastole, floored at 10. For contract 120 and diastole 70 this gives 150
            // and 50, while diastole 25 gives max(10, 5) = 10.
            fragment.binding?.barChart?.setLeftAxis(upper.contract + 30, max(10, lower.diastole - 20), 4)
            fragment.binding?.barChart?.setDataWithAnimation(lineData.first, true)
        }
    }

    /**
     * Both bus subscriptions pass this fragment, a minimum lifecycle state and
     * Dispatchers.Main.immediate, so their handlers can call refreshData and touch views directly.
     */
    override fun observeData() {
        //监听记录变化
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,  // 跟随 Fragment 生命周期
            RecordsChangedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate //  事件切到主线程更新 UI
        ) { _: RecordsChangedEvent ->
            refreshData()
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            PressureStateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate //  事件切到主线程更新 UI
        ) { event: PressureStateEvent ->
            when(event.kind){
                // An ADDED state always reloads, UPDATED reloads only when event.changed is true,
                // and any other kind is ignored.
                PressureStateEvent.StateKind.ADDED -> {
                   refreshData()
                }
                PressureStateEvent.StateKind.UPDATED -> {
                    if(event.changed){
                        refreshData()
                    }
                }
                else -> Unit
            }

        }

        // Records are looked up by PressureViewModel.Keys values, and only the LATEST entry fills
        // the three text views. When that entry is absent, the views keep their previous text.
        val latest = viewModel.entitiesByKey
        latest.observe(this) {
            val rec = it
            val hasLatest = rec[PressureViewModel.Keys.LATEST.value]
            if (hasLatest != null) {
                binding?.tvContract?.setText("${hasLatest.contract}${StringDecoder.decode("", "")}")
                binding?.tvDiastole?.setText("${hasLatest.diastole}${StringDecoder.decode("", "")}")
                binding?.tvTime?.setText(TimeUtils.formatTime(
                    hasLatest.addTimeStamp,
                    StringDecoder.decode("", "")
                ))
            }
        }
        // Non-empty entries mean there are records to plot, so the overlay is shown at 36 dp
        // height and the mask text becomes the watch-video prompt.
        viewModel.chartEntries.observe(this) { rec ->
            if (rec.isNotEmpty()) {
                // The mask is hidden when pressureAdFree is set, ads are disabled, or the user is
                // VIP. The same test decides the chart source below.
                binding?.layoutMask?.maskRoot?.visibility = if(AppSettings.pressureAdFree || !AppSettings.adsEnabled || VipManager.isVip()) View.GONE else View.VISIBLE
                binding?.layoutMask?.maskText?.text = getString(R.string.blood_pressure_WatchVideo)
                binding?.layoutMask?.maskOverlay?.visibility = View.VISIBLE
                binding?.layoutMask?.maskOverlay?.run{
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.height = DisplayUtils.dp2px(requireContext(), 36)
                    layoutParams = params
                }
                // With the mask hidden, the real records are drawn. Axis bounds come from the MAX
                // and MIN entries with fallbacks of 160 and 10, so with neither entry the top is
                // 190 and the bottom is max(10, -10) = 10.
                if (AppSettings.pressureAdFree || !AppSettings.adsEnabled || VipManager.isVip()) {
                    val latestRecords = viewModel.entitiesByKey.value
                    val systolic = latestRecords?.get(PressureViewModel.Keys.MAX.value)?.contract ?: 160
                    val diastolic = latestRecords?.get(PressureViewModel.Keys.MIN.value)?.diastole ?: 10
                    binding?.barChart?.setLeftAxis(systolic + 30, max(10, diastolic - 20), 4)
                    binding?.barChart?.setData(rec)
                } else{
                    // Otherwise the sample summary is drawn under the visible mask in place of the
                    // real records.
                    updateChart(this)
                }
            } else {
                // With no records, the mask is always shown and the overlay is hidden and shrunk
                // to 1 pixel. The prompt switches to adding a record, and the sample chart still
                // fills the space.
                binding?.layoutMask?.maskRoot?.visibility = View.VISIBLE
                binding?.layoutMask?.maskOverlay?.visibility = View.GONE
                binding?.layoutMask?.maskOverlay?.run{
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.height = 1
                    layoutParams = params
                }
                binding?.layoutMask?.maskText?.text = getString(R.string.blood_pressure_AddRecord)
                updateChart(this)
            }

        }
    }

    override fun initViews(bundle: Bundle?) {
        binding?.let { views ->
            val chart: View = views.barChart
            val params = chart.layoutParams as ViewGroup.MarginLayoutParams
            // Chart height is 40% of the fragment's screen width, so a width of 1080 px gives 432
            // px.
            params.height = (getFragmentScreenWidth() * 0.4).toInt()
            chart.layoutParams = params
            views.tvRecords.setDebouncedClickListener {
                PressureRecordActivity.launch(getHostActivity())
            }
            views.btnAdd.setDebouncedClickListener {
                AddPressureActivity.start(getHostActivity(), AddPressureActivity.LaunchMode.ADD, null)
            }
            views.layoutMask.maskRoot.setDebouncedClickListener {
                // A null value fails the isEmpty()==true test, so before any entries arrive a mask
                // click loads the interstitial. Only a known empty list opens the add screen.
                if(viewModel.chartEntries.value?.isEmpty()==true){
                    AddPressureActivity.start(getHostActivity(), AddPressureActivity.LaunchMode.ADD, null)
                }else{
                    AdManager.loadInterstitial(getHostActivity(), StringDecoder.decode("", ""), PressureRewardAdListener(this))
                }
            }
            // A plain button here: no spring animation or light effect to stop
            val addButton = views.btnAdd
            addButton.setBackgroundResource(R.drawable.btn_add_pressure)
        }
    }



    /**
     * Reloads on every resume so the card picks up records changed while the fragment was not
     * visible.
     */
    override fun onResume() {
        super.onResume()
        refreshData()

    }

    /**
     * Results arrive through the entitiesByKey and chartEntries observers rather than as a return
     * value.
     */
    fun refreshData(){
        viewModel.refresh()

    }



}
