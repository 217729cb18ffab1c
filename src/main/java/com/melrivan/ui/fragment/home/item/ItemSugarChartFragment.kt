/*
 * Shows the blood-glucose card on the home screen. reloadRecords asks the view model to load on
 * the IO dispatcher, and the uiState observer fills in the latest value, time and chart. With no
 * chart entries the card draws a sample chart under an add-record mask. With entries it may show a
 * watch-video mask whose click loads an ad with SugarRewardAdListener, which calls reloadRecords
 * again once the ad closes.
 */
package com.melrivan.ui.fragment.home.item

import ads.AdManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.LayoutMainChartSugarBinding
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.viewmodel.BloodGlucoseRecordModel
import dimens.dp
import events.PressureStateEvent
import events.RecordRefreshEvent
import app.logging.getFragmentScreenWidth
import app.logging.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import app.coroutine.BloodGlucoseSamples
import settings.AppSettings
import strings.StringDecoder
import app.common.TimeUtils
import app.data.BloodGlucoseRecordTypes
import vip.VipManager

class ItemSugarChartFragment :
    BaseFragment<BloodGlucoseRecordModel, LayoutMainChartSugarBinding>() {

    override fun initObservers() {
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            RecordRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
        ) { _: RecordRefreshEvent ->
            ZERO.also { reloadRecords() }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            PressureStateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
        ) { event: PressureStateEvent ->
            val shouldRefresh = when (event.kind) {
                // A new record always refreshes; an update refreshes only when its changed flag is
                // true, and any other kind is ignored.
                PressureStateEvent.StateKind.ADDED -> true
                PressureStateEvent.StateKind.UPDATED -> event.changed
                else -> false
            }
            if (shouldRefresh) {
                ZERO.also { reloadRecords() }
            }
        }
        viewModel.uiState.observe(this) { uiState ->
            val latest = uiState.dayRecord
            // The value and time texts change only when a day record exists, so with none they
            // keep whatever they last showed.
            if (latest != null) {
                val (value, unit) = BloodGlucoseRecordTypes.format(latest.bloodGlucoseValue, null)
                binding?.valueText?.text = "$value $unit"
                binding?.timeText?.text = TimeUtils.format(
                    uiState.dayRecord?.addTimeStamp ?: 0L,
                    StringDecoder.decode("", ""),
                )
            }
            if (uiState.chartEntries.isNotEmpty()) {
                val maxCurrent = uiState.chartEntries.maxOf { it.value }
                // The axis top is 110% of the highest entry, truncated, plus one when the week
                // record reaches it: max 7.3 gives 8, and a week value of 8.5 makes it 9.
                val targetMax = (maxCurrent * 1.1).toInt().let { max ->
                    if ((uiState.weekRecord?.bloodGlucoseValue ?: 0f) >= max) max + 1 else max
                }
                binding?.maskBinding?.maskOverlay?.isVisible = true
                binding?.maskBinding?.maskText?.text =
                    getString(R.string.blood_pressure_WatchVideo)

                // 恢复layout_height为36dp
                binding?.maskBinding?.maskOverlay?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = dp(36)
                }
                // The mask covers the chart only when the user is not simulated, unlock ads are
                // enabled and the user is not VIP.
                binding?.maskBinding?.maskRoot?.isVisible =
                    !AppSettings.simulateUserFlag &&
                            AppSettings.showRateUnlockAd &&
                            !VipManager.isVip()

                // The axis maximum adds targetMax % 3 to targetMax: 9 stays 9, while 8 becomes 10.
                binding?.chart?.setLeftAxis(targetMax % 3 + targetMax, ZERO, 4)
                binding?.chart?.updateData(uiState.chartEntries, true)
            } else {
                // With no entries the mask is always shown and its overlay is shrunk to 1dp, which
                // is why the other branch restores 36dp when entries return.
                binding?.maskBinding?.maskRoot?.isVisible = true
                binding?.maskBinding?.maskOverlay?.isVisible = false
                binding?.maskBinding?.maskOverlay?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = dp(1)
                }
                binding?.maskBinding?.maskText?.text =
                    getString(R.string.blood_pressure_AddRecord)

                // buildSummary supplies sample entries in first and their axis value in second, so
                // an empty card still shows an animated chart.
                val sample = BloodGlucoseSamples.buildSummary()
                val targetMax = sample.second.toInt()
                binding?.chart?.setLeftAxis(targetMax % 3 + targetMax, ZERO, 4)
                binding?.chart?.setDataWithAnimation(sample.first, true)
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val currentBinding = binding ?: return
        val screenWidth = getFragmentScreenWidth()
        // Chart height is 40% of the screen width, truncated: a 1080px width gives 432px.
        currentBinding.chart.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = (screenWidth * 0.4).toInt()
        }

        currentBinding.addRecordButton.setDebouncedClickListener {
            BloodGlucoseRecordActivity.start(hostActivity)
        }
        currentBinding.detailsButton.setDebouncedClickListener {
            BloodGlucoseRecordDetailsActivity.start(
                hostActivity,
                BloodGlucoseRecordDetailsActivity.LaunchMode.ADD,
            )
        }
        currentBinding.maskBinding.maskRoot.setDebouncedClickListener {
            // 无记录时跳转详情页，有记录时通过激励广告解锁
            if (viewModel.uiState.value?.chartEntries?.isEmpty() == true) {
                BloodGlucoseRecordDetailsActivity.start(
                    hostActivity,
                    BloodGlucoseRecordDetailsActivity.LaunchMode.ADD,
                )
                return@setDebouncedClickListener
            }
            AdManager.loadInterstitial(
                activity = hostActivity,
                placement = StringDecoder.decode("", ""),
                listener = SugarRewardAdListener(this),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        reloadRecords()
    }

    fun reloadRecords() {
        // Loading runs on the IO dispatcher; results come back through uiState, which
        // initObservers observes.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadData(
                null,
                !AppSettings.simulateUserFlag &&
                    AppSettings.showRateUnlockAd &&
                    AdManager.isPlacementAllowed(StringDecoder.decode("", "")),
                false,
                -1,
            )
        }
    }

    companion object {
        /**
         * Used as the chart's axis minimum and as the result of the event handlers.
         */
        const val ZERO = 0
    }
}
