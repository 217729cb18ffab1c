/*
 * Shows every stored treatment, collected from the database's treatments flow for as long as the
 * screen's lifecycle scope lasts. Each emission goes to TreatmentListCollector together with this
 * activity and a holder for the treatment id from the intent. The collector reaches the adapter,
 * the list view and the binding through the public getters. Each treatment row builds two nested
 * lists, one for its medicines and one for its switched-on times, and tapping a time opens
 * MarkTreatmentActivity with that time and its treatment.
 */
package com.melrivan.ui.activity.medication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.TimeUtils
import app.notification.NotificationPermissionUtil
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.ActivityTreatmentListBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.TreatmentsWithAll
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.TreatmentViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The stored treatments with their medicines and switched-on times (TreatmentListCollector); a tapped time opens its dose to mark. */
class TreatmentListActivity : ToolbarActivity<TreatmentViewModel, ActivityTreatmentListBinding>() {

    /**
     * Both extras travel as plain values: the target as the enum's name, and the id as a long that
     * is -1 when no id is given.
     */
    object TreatmentListNavigator {
        enum class TreatmentListNavigatorTarget { AFTER_SAVE, REMINDER_CARD }

        const val EXTRA_TARGET = "target"
        const val EXTRA_TREATMENT_ID = "treatment_id"

        /** Opens the list, scrolled to [treatmentId] when it is given. */
        fun start(context: Context, target: TreatmentListNavigatorTarget, treatmentId: Long = -1L) {
            context.startActivity(
                Intent(context, TreatmentListActivity::class.java)
                    .putExtra(EXTRA_TARGET, target.name).putExtra(EXTRA_TREATMENT_ID, treatmentId)
            )
        }
    }

    companion object {
        /**
         * Hands the binding to helpers that take the activity, such as the collector.
         */
        fun getEmptyBinding(activity: TreatmentListActivity): ActivityTreatmentListBinding = activity.binding
    }

    inner class TreatmentAdapter : BaseQuickAdapter<TreatmentsWithAll, BaseViewHolder>(R.layout.item_treatment) {
        /**
         * Every bind makes a new layout manager and new adapters for both nested lists, so a
         * recycled row never shows another treatment's items.
         */
        override fun convert(holder: BaseViewHolder, item: TreatmentsWithAll) {
            holder.setText(R.id.tv_item, item.treatment.name)
            holder.getView<RecyclerView>(R.id.rv_medication).apply {
                layoutManager = LinearLayoutManager(context)
                // The medicines are copied into a MutableList<Any>, and convert casts each one
                // back to MedicationInfoEntity.
                adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_medicine_ifno, item.medicationInfoList.toMutableList<Any>()) {
                    override fun convert(holder: BaseViewHolder, item: Any) {
                        val info = item as com.melrivan.db.entity.MedicationInfoEntity
                        holder.setText(R.id.tv_name, info.name).setText(R.id.tv_once, info.once.toString()).setText(R.id.tv_unit, info.unit)
                    }
                }
            }
            holder.getView<RecyclerView>(R.id.rv_time).apply {
                layoutManager = LinearLayoutManager(context)
                // TimeAdapter takes the whole treatment so that its taps can pass it along.
                adapter = TimeAdapter(item)
            }
        }
    }

    /** The switched-on times of [treatment]; a tap opens the dose of that time. */
    inner class TimeAdapter(private val treatment: TreatmentsWithAll) :
        BaseQuickAdapter<MedicationTimeEntity, BaseViewHolder>(R.layout.item_medicine_time, (treatment.medicationTimeOnList ?: listOf()).toMutableList()) {
        init {
            // Registered once per adapter. getItem gives the tapped time, which is paired with the
            // treatment for the mark screen.
            setOnItemClickListener { _, _, position -> MarkTreatmentActivity.start(this@TreatmentListActivity, getItem(position) to treatment) }
        }

        override fun convert(holder: BaseViewHolder, item: MedicationTimeEntity) {
            holder.setText(R.id.tv_time, TimeUtils.formatTime(item.time))
            // The switch is hidden here because only switched-on times are listed, and they can't
            // be changed from this screen.
            holder.setGone(R.id.switch_view, true)
        }
    }

    /**
     * Created with the activity; initView attaches it to rvTreatment.
     */
    private val adapter = TreatmentAdapter()

    fun getTreatmentAdapter(): TreatmentAdapter = adapter

    fun getListContainer(): View = binding.rvTreatment

    /** With treatments listed, their reminders need the notification permission: ask for it once it is off. */
    fun onListReady() {
        // When notifications are off, the request is made each time this runs.
        if (!NotificationPermissionUtil.isEnabled(this)) NotificationPermissionUtil.requestPermission(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvTreatment.adapter = adapter
        // A mutable holder of the requested id, -1 when none, which the collector keeps across
        // emissions.
        val target = Ref.LongRef().apply { element = intent.getLongExtra(TreatmentListNavigator.EXTRA_TREATMENT_ID, -1L) }
        lifecycleScope.launch {
            // queryAll emits again on every change to the tables, so the list follows the database
            // until the scope is cancelled at destroy.
            SQLDatabase.getInstance().treatmentsDao().queryAll().collect(TreatmentListCollector<List<TreatmentsWithAll>>(this@TreatmentListActivity, target))
        }
    }
}
