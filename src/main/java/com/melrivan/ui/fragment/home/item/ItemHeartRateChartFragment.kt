/*
 * Shows a home-screen card with the latest heart-rate reading, a chart of records, and a mask over
 * the chart that either asks the user to add a record or leads to the details screen through an
 * interstitial ad. reloadChart asks the view model to load, and the state observer turns the
 * result into text fields, mask state and chart data. Reloads happen on resume, on item-refresh
 * events while resumed, and on pressure-state events that add a record or report a change. Chart
 * points come from the view model's entries when the mask is hidden, and otherwise from
 * bindChartData, which reads the data source directly.
 */
package com.melrivan.ui.fragment.home.item

import vip.VipManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import ads.AdManager
import chart.ChartEntry
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.LayoutMainChartHeartBinding
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.activity.heartrate.HeartRateRecordActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.viewmodel.HeartRateRecordModel
import app.common.TimeUtils
import config.AppConstants
import app.logging.dpToPx
import event.ItemRefreshEvent
import events.PressureStateEvent
import app.logging.getFragmentScreenWidth
import app.logging.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import settings.AppSettings
import source.HeartRateDataSource
import app.data.RecordStatusHolder

class ItemHeartRateChartFragment : BaseFragment<HeartRateRecordModel, LayoutMainChartHeartBinding>() {

    companion object {
        private const val ZERO_VALUE = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.apply {
            (chart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The chart height follows the fragment's screen width at 40%; for example, a
                // width of 1080 px gives a height of 432 px.
                height = (this@ItemHeartRateChartFragment.getFragmentScreenWidth() * 0.4).toInt()
                chart.layoutParams = this
            }
            recordButton.setDebouncedClickListener {
                HeartRateRecordActivity.start(getHostActivity())
            }
            detailText.setDebouncedClickListener {
                HeartRateActivity.start(getHostActivity(), HeartRateActivity.LaunchMode.DEFAULT)
            }
            mask.maskRoot.setDebouncedClickListener {
                // An existing but hidden overlay opens the details directly, otherwise the ad is shown first
                if (binding?.mask?.maskOverlay?.isVisible == false) {
                    HeartRateActivity.start(getHostActivity(), HeartRateActivity.LaunchMode.DEFAULT)
                } else {
                    // The listener gets this fragment so the ad result can act on the card.
                    AdManager.loadInterstitial(
                        getHostActivity(), StringDecoder.decode("", ""),
                        HeartRateRewardAdListener(this@ItemHeartRateChartFragment)
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this, ItemRefreshEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { _: ItemRefreshEvent ->
            reloadChart()
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this, PressureStateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: PressureStateEvent ->
            val stateType = event.kind
            // Only additions, and updates whose changed flag is set, trigger a reload; every other
            // state kind is ignored.
            if (stateType == PressureStateEvent.StateKind.ADDED || (stateType == PressureStateEvent.StateKind.UPDATED && event.changed)) {
                reloadChart()
            }
        }
        viewModel.state.observe(this) {
            val latest = it.dayRecord
            if (latest != null) {
                binding?.valueText?.text = "${latest.bmpValue}" + StringDecoder.decode("", "")
                binding?.timeText?.text = TimeUtils.formatTime(latest.addTimeStamp, StringDecoder.decode("", ""))
                binding?.hrvText?.text = "${latest.hrv}" + StringDecoder.decode("", "")
            }
            if (it.chartEntries.isNotEmpty()) {
                binding?.mask?.maskRoot?.setVisibility(
                    if (AppSettings.hideRateChart || !AppSettings.showRateChart || VipManager.isVip()) View.GONE else View.VISIBLE
                )
                binding?.mask?.maskText?.text = getString(R.string.blood_pressure_WatchVideo)
                binding?.mask?.maskOverlay?.setVisibility(View.VISIBLE)
                binding?.mask?.maskOverlay?.let { v ->
                    v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // A 36 dp overlay holds the watch-video prompt; the empty branch hides it
                        // and shrinks it to 1 px, so a tap on the mask then opens the details
                        // directly.
                        height = dpToPx(36)
                    }
                }

                if (AppSettings.hideRateChart || !AppSettings.showRateChart || VipManager.isVip()) {
                    // The axis top sits 10% above the highest value and is then raised by its
                    // remainder mod 3; for example, 80 gives 88, then 88 % 3 + 88 = 89.
                    val max = (it.chartEntries.maxOf { e -> e.value } * 1.1).toInt()
                    binding?.chart?.setLeftAxis(max % 3 + max, 0, 4)
                    // The view model's entries are reversed before they are drawn.
                    binding?.chart?.setData(it.chartEntries.reversed())
                } else {
                    bindChartData()
                }
            } else {
                binding?.mask?.maskRoot?.setVisibility(View.VISIBLE)
                binding?.mask?.maskOverlay?.isVisible = false
                binding?.mask?.maskOverlay?.let { v ->
                    v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        height = 1
                    }
                }
                binding?.mask?.maskText?.text = getString(R.string.blood_pressure_AddRecord)
                bindChartData()
            }
        }
    }

    private fun bindChartData() {
        val entries = mutableListOf<ChartEntry>()
        HeartRateDataSource.getAll().forEachIndexed { i, e ->
            val baseRange = RecordStatusHolder.getLevel(e.bmpStatus, e.bmpValue)?.let { level -> level.color to level.color }
            entries.add(
                ChartEntry(
                    e.bmpValue.toFloat(),
                    baseRange?.first ?: ZERO_VALUE,
                    baseRange?.second ?: ZERO_VALUE,
                    TimeUtils.formatTime(e.addTimeStamp, StringDecoder.decode("", ""))
                )
            )
        }
        val ordered = entries.reversed()
        val max = (ordered.maxBy { m -> m.value }.value * 1.1).toInt()
        binding?.chart?.setLeftAxis(max % 3 + max, 0, 4)
        binding?.chart?.setData(ordered.reversed())
    }

    override fun onResume() {
        super.onResume()
        // The card reloads on every resume, so records added on other screens appear when the user
        // returns.
        reloadChart()
    }

    fun reloadChart() {
        // The second argument is true only when the chart is not hidden, the show setting is on,
        // and the ad placement is allowed.
        viewModel.load(
            null, AppSettings.hideRateChart.not()
                    && AppSettings.showRateChart && AdManager.isPlacementAllowed(StringDecoder.decode("", "")),
            false
        )
    }

}
