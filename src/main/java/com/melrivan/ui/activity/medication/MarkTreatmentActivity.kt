/*
 * Shows one treatment's name and lists its medications, each row giving the dose followed by its
 * unit. The treatment is handed over through the companion's static slot. start stores it, then
 * setupView copies it into the view model and clears the slot, so start must run before the
 * activity is created. Both the confirm button and back navigation go through an interstitial ad
 * first. Back finishes the activity only when that ad closes or fails to show.
 */
package com.melrivan.ui.activity.medication

import com.blankj.utilcode.util.BarUtils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import app.log.Analytics
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.ActivityMarkTreatmentBinding
import com.melrivan.db.entity.MedicationInfoEntity
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.TreatmentsWithAll
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.viewmodel.MarkTreatmentViewModel
import adlisteners.AdEventListener

class MarkTreatmentActivity : BaseActivity<MarkTreatmentViewModel, ActivityMarkTreatmentBinding>() {

    companion object Launcher {

        /**
         * Holds at most one pending treatment between start and setupView; a second start before
         * the screen reads it overwrites the first.
         */
        var pendingTreatment: Pair<MedicationTimeEntity, TreatmentsWithAll>? = null

        fun start(context: Context, treatment: Pair<MedicationTimeEntity, TreatmentsWithAll>) {
            // Stored before the intent is sent so the new activity finds it in setupView.
            pendingTreatment = treatment
            context.startActivity(Intent(context, MarkTreatmentActivity::class.java))
        }
    }

    private val adapter: MedicationAdapter by lazy { MedicationAdapter() }

    inner class MedicationAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.item_mark_treatment_medication, null
    ) {

        override fun convert(holder: BaseViewHolder, item: Any) {
            // The adapter is typed on Any, so an item that is not a MedicationInfoEntity throws a
            // ClassCastException here.
            val med = item as MedicationInfoEntity
            holder.setText(R.id.tv_treatment, "${med.name}")
            // Dose and unit are joined with no separator, e.g. a once of 2 and a unit of mg give
            // 2mg.
            holder.setText(R.id.tv_unit, "${med.once}${med.unit}")
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Keeps the existing UI flags and adds immersive sticky and full-screen layout, so content
        // draws behind the transparent status bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        Analytics.logEvent(StringDecoder.decode("", ""), false)
        BarUtils.setStatusBarLightMode(this, false)

        // 从 Launcher 取出数据
        getViewModel().treatmentPair = Launcher.pendingTreatment
        // Cleared right after reading so the static slot does not hold the treatment past this
        // screen.
        Launcher.pendingTreatment = null

        getBinding().ivBack.setOnClickListener { onBackPressed() }

        // Debounced so rapid taps do not request several interstitials; ActionAdListener runs the
        // given Runnable once the ad closes or fails to show.
        getBinding().btnConfirm.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            AdManager.loadInterstitial(
                this, StringDecoder.decode("", ""),
                ActionAdListener(androidx.appcompat.widget.c_2(this, 14))
            )
        }

        val entity = getViewModel().treatmentPair
        // With no pending treatment, the name and list stay unset and the RecyclerView gets no
        // adapter.
        if (entity != null) {
            getBinding().tvTreatmentName.setText(entity.second.treatment.name)
            getBinding().rvMedication.apply {
                adapter = this@MarkTreatmentActivity.adapter
                layoutManager = LinearLayoutManager(this@MarkTreatmentActivity)
            }
            adapter.setList(entity.second.medicationInfoList)
        }
    }

    /**
     * Does not call super; the screen closes only from this listener, on ad close or on failure to
     * show.
     */
    override fun onBackPressed() {
        AdManager.showInterstitialByKey(this, StringDecoder.decode("", ""),
            true, object : AdEventListener() {
                override fun onShowFailed(platform: Platform, type: ShowType, code: Int, message: String) {
                    androidx.concurrent.futures.a_2.f("", "", platform, "",
                        "", type, "", "", message)
                    super.onShowFailed(platform, type, code, message)
                    finish()
                }

                override fun onAdClosed(time: Long, value: Double) {
                    finish()
                }
            })
    }
}
