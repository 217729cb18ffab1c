package com.melrivan.ui.activity.heartrate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.RecordStatusHolder
import app.data.RecordStatusHolder.RecordStatus
import app.heartrate.ui.OpenHeartRateResult
import app.heartrate.ui.SelectRecordItem
import com.melrivan.databinding.ActivityHeartRateRecordDetailsBinding
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.HeartRateRecordDetailsModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * A heart-rate record: a new one with the measured rate ([EXTRA_VALUE]), or a stored one
 * ([EXTRA_RECORD_ID]) to edit or delete. The state the rate was taken in is picked here; saving
 * stores the record.
 */
class HeartRateRecordDetailsActivity :
    ToolbarActivity<HeartRateRecordDetailsModel, ActivityHeartRateRecordDetailsBinding>() {

    companion object {
        const val EXTRA_VALUE = "bmp_value"
        const val EXTRA_HRV = "hrv"
        const val EXTRA_RECORD_ID = "record_id"

        /** A new record of a measured [bmpValue]. */
        fun start(context: Context, bmpValue: Int, hrv: Double) {
            context.startActivity(
                Intent(context, HeartRateRecordDetailsActivity::class.java)
                    .putExtra(EXTRA_VALUE, bmpValue).putExtra(EXTRA_HRV, hrv)
            )
        }

        /** The stored record [recordId]. */
        fun edit(context: Context, recordId: Long) {
            context.startActivity(Intent(context, HeartRateRecordDetailsActivity::class.java).putExtra(EXTRA_RECORD_ID, recordId))
        }

        fun reloadData(activity: HeartRateRecordDetailsActivity) = activity.updateViews()

        fun applySelectedStatus(activity: HeartRateRecordDetailsActivity) = activity.updateViews()
    }

    var bmpValue = 0
    var hrv = 0.0
    var currentStatus = RecordStatus.DEFAULT
    var initialStatus: RecordStatus? = null
    var logAlternateEvent = false

    override fun initView(savedInstanceState: Bundle?) {
        val position = intent.getIntExtra(EXTRA_VALUE, -1)
        val recordId = intent.getLongExtra(EXTRA_RECORD_ID, -1L)
        hrv = intent.getDoubleExtra(EXTRA_HRV, 0.0)
        logAlternateEvent = recordId != -1L
        lifecycleScope.launch { initViewCoroutine(this@HeartRateRecordDetailsActivity, position, Ref.ObjectRef<HeartRateEntity>(), recordId) }
    }

    override fun createObserver() {
        viewModel.entityLiveData.observe(this) { OpenHeartRateResult(it, this).run() }
        viewModel.deletedLiveData.observe(this) { if (it) finish() }
    }

    /** Shows the rate, its level in the picked state, and the state picker. */
    fun updateViews() {
        binding.tvValue.text = bmpValue.toString()
        val level = RecordStatusHolder.resolveLevel(currentStatus, bmpValue)
        binding.tvLevel.setText(level.titleRes)
        binding.tvLevel.setTextColor(level.color)
        val statuses = RecordStatus.values()
        binding.measureView.showStateSelector(
            currentStatus.labelRes, statuses.map { getString(it.labelRes) }, SelectRecordItem(this, statuses)
        )
    }

    fun setToolbarAction(text: String, listener: (View) -> Unit) {
        toolbarBinding.tvRightMenu.text = text
        toolbarBinding.tvRightMenu.visibility = View.VISIBLE
        toolbarBinding.tvRightMenu.setOnClickListener { listener(it) }
    }

    /** Runs [action] once the interstitial of [placement] is done, or at once when no ad shows. */
    fun performAction(activity: HeartRateRecordDetailsActivity, placement: String, showAd: Boolean, action: () -> Unit) =
        showDialog(activity, placement, showAd, action)
}
