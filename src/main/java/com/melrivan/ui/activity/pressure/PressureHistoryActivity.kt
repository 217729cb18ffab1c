/*
 * Lists saved blood pressure records, loading them through PressureModel on start and again
 * whenever a RecordsChangedEvent arrives while the page is resumed. Each change in historyData
 * replaces the whole adapter list. The lazily built adapter wires itself into the recycler view on
 * first access. Opening a row sends its blood data to AddPressureActivity in edit mode. The
 * companion launcher either opens the page directly or shows an interstitial first, and
 * OpenHistoryAdCallback opens the page whether the ad fails or closes.
 */
package com.melrivan.ui.activity.pressure

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import strings.StringDecoder
import ads.AdManager
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.ActivityPressureHistoryBinding
import com.melrivan.ui.adapter.PressureAdapter
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.PressureModel
import app.log.Analytics
import adlisteners.AdEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.melrivan.model.PressureBean
import events.RecordsChangedEvent
import display.DisplayUtils

/**
 * Blood pressure history page.
 */
class PressureHistoryActivity : ToolbarActivity<PressureModel, ActivityPressureHistoryBinding>() {

    /**
     * The first access also sets this instance on viewRecent, adds the 12 dp divider, the click
     * listener and the spacer views, so that setup runs only once.
     */
    val adapter by lazy {
        PressureAdapter(StringDecoder.decode("", "")).apply {
            getBinding().viewRecent?.adapter = this
            getBinding().viewRecent?.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    context, DisplayUtils.dp2px(this@PressureHistoryActivity, 12), null, 1
                )
            )

            // Rows whose bean has no blood data ignore the click instead of opening the editor.
            setOnItemChildClickListener { _, _, position ->
                (getItem(position) as PressureBean).blood?.let {
                    AddPressureActivity.start(this@PressureHistoryActivity, AddPressureActivity.LaunchMode.EDIT, it)
                }
            }
            // A 50 dp blank header above the list and a 1 dp blank footer below it serve as
            // spacing.
            addHeaderView(View(this@PressureHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dp2px(this@PressureHistoryActivity, 50)
                )
            })
            addFooterView(View(this@PressureHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dp2px(this@PressureHistoryActivity, 1)
                )
            })
        }
    }

    override fun createObserver() {
        super.createObserver()
        getViewModel().historyData.observe(this) {
            adapter.setList(it)
        }

        getViewModel().loadingLiveData.observe(this) {
            // Logs an analytics event each time loading switches on; false values are ignored.
            if (it!!) {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            }
        }

        // Reload the history when records change
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.c(
            this,
            RecordsChangedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: RecordsChangedEvent ->
            getViewModel().loadData()
        }
    }

    override fun initView(bundle: Bundle?) {
        val binding = getBinding()

        setToolbarTitle(getString(R.string.blood_pressure_History))

        // Passes the recycler view to the adapter's ad show check.
        adapter.registerAdShowCheck(binding.viewRecent)

    }

    override fun initData() {
        getViewModel().loadData()
    }

    companion object {
        /**
         * When forceClickAd is false the page opens at once; otherwise navigation is deferred to
         * the interstitial's callback.
         */
        fun launch(activity: AppCompatActivity, forceClickAd: Boolean) {
            if (!forceClickAd) {
                activity.startActivity(Intent(activity, PressureHistoryActivity::class.java))
                return
            }
            AdManager.loadInterstitial(
                activity,
                StringDecoder.decode("", ""),
                OpenHistoryAdCallback(activity)
            )
        }
    }

    /**
     * Both the failure path and the close path start the history page, so the user reaches it
     * whether or not the ad was shown; neither path checks the activity's state first.
     */
    class OpenHistoryAdCallback(private val activity: AppCompatActivity) : AdEventListener() {
        override fun onShowFailed(platform: Platform, type: ShowType, i: Int, s: String) {
            androidx.concurrent.futures.a_2.f(
                "7vlxP9hARo4=\n", "npUQS74vNOM=\n", platform, "GTcaIABo7wA=\n",
                "al91V1QRn2U=\n", type, "h8b01JC5ng==\n", "6qOHp/He+18=\n", s
            )
            activity.startActivity(Intent(activity, PressureHistoryActivity::class.java))
        }

        override fun onAdClosed(l: Long, d: Double) {
            activity.startActivity(Intent(activity, PressureHistoryActivity::class.java))
        }

    }
}
