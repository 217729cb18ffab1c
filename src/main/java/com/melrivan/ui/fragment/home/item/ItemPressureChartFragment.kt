package com.melrivan.ui.fragment.home.item

import adconfig.GoogleAdsUtils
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
            fragment.binding?.barChart?.setLeftAxis(upper.diastole + 30, max(10, lower.contract - 20), 4)
            fragment.binding?.barChart?.setDataWithAnimation(lineData.first, true)
        }
    }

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
                PressureStateEvent.Kind.REFRESH -> {
                   refreshData()
                }
                PressureStateEvent.Kind.UPDATE -> {
                    if(event.force){
                        refreshData()
                    }
                }
                else -> Unit
            }

        }

        val latest = VM.latestRecords
        latest.observe(this) {
            val rec = it
            val hasLatest = rec[PressureViewModel.RecordType.Latest.key]
            if (hasLatest != null) {
                binding?.tvContract?.setText("${hasLatest.contract}${StringDecoder.decode("", "")}")
                binding?.tvDiastole?.setText("${hasLatest.diastole}${StringDecoder.decode("", "")}")
                binding?.tvTime?.setText(TimeUtils.formatTime(
                    hasLatest.addTimeStamp,
                    StringDecoder.decode("", "")
                ))
            }
        }
        VM.recordList.observe(this) { rec ->
            if (rec.isNotEmpty()) {
                binding?.layoutMask?.maskContainer?.visibility = if(GoogleAdsUtils.adFree || !GoogleAdsUtils.adsEnabled || VipManager.isVip()) View.GONE else View.VISIBLE
                binding?.layoutMask?.tvAction?.text = getString(R.string.blood_pressure_WatchVideo)
                binding?.layoutMask?.ivIcon?.visibility = View.VISIBLE
                binding?.layoutMask?.ivIcon?.run{
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.height = DisplayUtils.dp2px(this@ItemPressureChartFragment, 36)
                    layoutParams = params
                }
                if (GoogleAdsUtils.adFree || !GoogleAdsUtils.adsEnabled || VipManager.isVip()) {
                    val latestRecords = VM.latestRecords.value
                    val systolic = latestRecords?.get(PressureViewModel.RecordType.Systolic.key)?.contract ?: 160
                    val diastolic = latestRecords?.get(PressureViewModel.RecordType.Diastolic.key)?.diastole ?: 10
                    binding?.barChart?.setLeftAxis(systolic + 30, max(10, diastolic - 20), 4)
                    binding?.barChart?.setData(rec)
                } else{
                    updateChart(this)
                }
            } else {
                binding?.layoutMask?.maskContainer?.visibility = View.VISIBLE
                binding?.layoutMask?.ivIcon?.visibility = View.GONE
                binding?.layoutMask?.ivIcon?.run{
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.height = 1
                    layoutParams = params
                }
                binding?.layoutMask?.tvAction?.text = getString(R.string.blood_pressure_AddRecord)
                updateChart(this)
            }

        }
    }

    override fun initViews(bundle: Bundle?) {
        binding?.let { views ->
            val chart: View = views.barChart
            val params = chart.layoutParams as ViewGroup.MarginLayoutParams
            params.height = (getFragmentScreenWidth(this) * 0.4).toInt()
            chart.layoutParams = params
            views.tvRecords.setDebouncedClickListener {
                PressureRecordActivity.start(getHostActivity())
            }
            views.btnAdd.setDebouncedClickListener {
                AddPressureActivity.start(getHostActivity(), AddPressureActivity.Mode.ADD, null)
            }
            views.layoutMask.maskContainer.setDebouncedClickListener {
                if(VM.recordList.value?.isEmpty()==true){
                    AddPressureActivity.start(getHostActivity(), AddPressureActivity.Mode.ADD, null)
                }else{
                    AdManager.loadInterstitial(getHostActivity(), StringDecoder.decode("", ""), PressureRewardAdListener(this))
                }
            }
            // Stop the button's animation and show it without the light effect
            val addButton = views.btnAdd
            addButton.animator?.cancel()
            addButton.animating = false
            addButton.setLightVisible(false)
            addButton.backgroundView?.setBackgroundResource(R.drawable.btn_add_pressure)
        }
    }



    override fun onResume() {
        super.onResume()
        refreshData()

    }

    fun refreshData(){
        VM.loadData(!GoogleAdsUtils.adFree && GoogleAdsUtils.adsEnabled && AdManager.isPlacementAllowed(StringDecoder.decode("", "")),false)

    }



}
