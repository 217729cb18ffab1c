/*
 * Shows up to three upcoming medication reminders in a card, grouped by hour. Through attach, an
 * AttachObserver collects the treatment query on each resume and passes every emitted list to
 * updateReminders. That method filters and sorts the times, fills the hour and item lists, and
 * switches between the reminder card, an all-done layout and an empty layout. The earliest hour
 * and its items are highlighted.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import tracker.ActivityTracker
import app.common.TimeUtils
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ViewMedicationReminderCardBinding
import com.melrivan.db.entity.MarkState
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.TreatmentsWithAll
import com.melrivan.ui.activity.medication.CreateTreatmentActivity
import com.melrivan.ui.dialog.CommonTipDialog
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import strings.StringDecoder

class MedicationReminderCard(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0) {

    var fragmentManager: FragmentManager? = null

    private val binding = lazy { ViewMedicationReminderCardBinding.inflate(LayoutInflater.from(context)) }

    private val viewBinding: ViewMedicationReminderCardBinding get() = binding.value

    private val timeAdapter = lazy { TimeAdapter() }

    private val itemAdapter = lazy { ItemAdapter() }

    /**
     * Holds the collection job of the current resume; AttachObserver cancels it before launching
     * another, so at most one collection updates the card.
     */
    var loadJob: Job? = null

    init {
        viewBinding.timeList.layoutManager = LinearLayoutManager(context)
        viewBinding.itemList.layoutManager = LinearLayoutManager(context)
        viewBinding.timeList.adapter = timeAdapter.value
        viewBinding.itemList.adapter = itemAdapter.value
        viewBinding.addButton.setOnClickListener {
            CreateTreatmentActivity.start(context)
        }
        viewBinding.contentLayout.setOnClickListener {
            showTipDialog(this, R.string.treament_msg14)
        }
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the card fills its parent's
        // width and wraps its content.
        this.addView(viewBinding.root, ViewGroup.LayoutParams(-1, -2))
    }


    /**
     * Lists the (hour, entities) pairs built in updateReminders; the row at selectedPosition gets
     * a c5 background with white text, and the others get a transparent background with t1 text.
     */
    inner class TimeAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_medication_reminder_card_time, null) {

        /**
         * Reset to 0 on every update, so the earliest hour is the one highlighted.
         */
        var selectedPosition = 0

        override fun convert(helper: BaseViewHolder, item: Any) {
            item as Pair<*, *>

            val textView = helper.getView<TextView>(R.id.tv_time).apply {
                text = "${item.first}${StringDecoder.decode("", "")}"
            }

            if (helper.adapterPosition == selectedPosition) {
                textView.setBackgroundColor(ContextCompat.getColor(context, R.color.c5))
                textView.setTextColor(Color.WHITE)
            } else {
                textView.setBackgroundColor(Color.TRANSPARENT)
                textView.setTextColor(ContextCompat.getColor(context, R.color.t1))
            }
        }
    }

    /**
     * Lists (time entity, treatment) pairs in time order; entities held in selectedEntities get c1
     * and c5 backgrounds, and the rest get the treatment's own secondColor.
     */
    inner class ItemAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_medication_reminder_card, null) {

        val selectedEntities = mutableListOf<Any>()

        fun updateSelected(list: List<MedicationTimeEntity>) {
            selectedEntities.clear()
            selectedEntities.addAll(list)
        }

        override fun convert(helper: BaseViewHolder, item: Any) {
            item as Pair<*, *>

            val treatment = item.second as TreatmentsWithAll

            helper.setText(R.id.tv_item, treatment.treatment.name)

            if (selectedEntities.contains(item.first)) {
                helper.setBackgroundColor(
                    R.id.ll_item,
                    ContextCompat.getColor(context, R.color.c1)
                )
                helper.setBackgroundColor(
                    R.id.fl_item,
                    ContextCompat.getColor(context, R.color.c5)
                )
            } else {
                helper.setBackgroundColor(
                    R.id.ll_item,
                    treatment.treatment.colorStyle.secondColor
                )
                helper.setBackgroundColor(
                    R.id.fl_item,
                    Color.TRANSPARENT
                )
            }

            // The mark whose targetTimeId equals this time's id gives the state; with no markList
            // or no matching mark, the state is null.
            val state = treatment.markList
                ?.find { (item.first as MedicationTimeEntity).id == it.targetTimeId }
                ?.getCurRealState()

            // OUT_OF_DATE shows the close icon and MARK shows the check icon; any other state,
            // null included, falls to the third icon.
            helper.setImageResource(
                R.id.iv_item,
                when (state) {
                    MarkState.OUT_OF_DATE -> R.drawable.svg_timewithgod_icon_close_wide2
                    MarkState.MARK -> R.drawable.svg_timewithgod_icon_correct_wide2
                    else -> R.drawable.svg_timewithgod_icon_correct_wide3
                }
            )
        }
    }

    /**
     * Chooses one of three layouts: an empty input shows the empty layout, a list with no upcoming
     * enabled time shows the all-done layout, and otherwise the reminder card is filled.
     */
    fun updateReminders(treatmentWithAll: List<TreatmentsWithAll>) {
        if (treatmentWithAll.isEmpty()) {
            viewBinding.reminderCard.isVisible = false
            viewBinding.finishAllLayout.isVisible = false
            viewBinding.emptyLayout.isVisible = true
            return
        } else {
            // Remains of a stripped debug log
            StringDecoder.decode("", "")
            treatmentWithAll.toString()
        }

        val map = arrayMapOf<MedicationTimeEntity, TreatmentsWithAll>()

        // Reminders from up to 30 minutes ago are still shown
        val currentTime = TimeUtils.currentTimeMillis() - 30 * 60 * 1000

        // Keeps treatments that are not out of date, then their enabled times at or after the
        // cutoff; at 10:00 the cutoff is 9:30, so a 9:45 time stays and a 9:20 one is dropped. A
        // key already in the map is bound to the later treatment.
        treatmentWithAll
            .filter {
                it.isNotOutOfDate()
            }
            .forEach {
                it.medicationTimeList
                    .filter { entity ->
                        entity.isOn && entity.time >= currentTime
                    }
                    .forEach { entity ->
                        map[entity] = it
                    }
            }


        // Sorts by time and keeps the three earliest; for times 9:45, 10:15, 10:40 and 14:00, the
        // 14:00 entry is dropped.
        val list = map.keys.toMutableList()
            .apply { sortBy { it.time } }
            .take(3)

        // Treatments exist but none has a time left, so the all-done layout is shown instead of
        // the card.
        if (list.isEmpty()) {
            viewBinding.reminderCard.isVisible = false
            viewBinding.finishAllLayout.isInvisible = false
            viewBinding.emptyLayout.isVisible = false
            return
        }


        val hourList = list.map {
            TimeUtils.hourOf(it.time)
        }

        // Groups the kept times by TimeUtils.hourOf: 9:45, 10:15 and 10:40 give {9: [9:45], 10:
        // [10:15, 10:40]}.
        val timeMap = arrayMapOf<Int, ArrayList<MedicationTimeEntity>>()

        hourList.forEachIndexed { index, i ->
            timeMap.getOrPut(i) {
                arrayListOf()
            }.add(list[index])
        }

        // Every key came from map, so each entity finds its treatment and the time order of list
        // is kept.
        val pairList = list.mapNotNull { pair -> map[pair]?.let { pair to it } }

        // Sorting by hour keeps the hour list independent of the map's iteration order.
        val timeList = timeMap.map { it.key to it.value }.sortedBy { it.first }

        // Remains of a stripped debug log
        StringDecoder.decode("", "")
        timeList.toString()
        pairList.toString()

        timeAdapter.value.selectedPosition = 0
        timeAdapter.value.setList(timeList)
        // Set before itemAdapter.setList, so the rows bind with the earliest hour's items already
        // highlighted.
        timeList.firstOrNull()?.second?.let(itemAdapter.value::updateSelected)
        val data: MutableList<Any> = pairList.toMutableList()
        itemAdapter.value.setList(data)
        viewBinding.reminderCard.isVisible = true
        viewBinding.emptyLayout.isVisible = false
        viewBinding.finishAllLayout.isVisible = false
    }

    /** Shows the treatments of [owner]'s resumes; [onLoaded] hears whether the list is empty. */
    fun attach(owner: LifecycleOwner, manager: FragmentManager, onLoaded: ((Boolean) -> Unit)?) {
        fragmentManager = manager
        // Each resume of owner cancels loadJob and starts a new collection of the treatments
        // query.
        owner.lifecycle.addObserver(AttachObserver(this, owner, onLoaded))
    }

    companion object {
        /**
         * Does nothing until attach has set a FragmentManager; the title and message come from the
         * tracked current context, or from Ktx.app when there is none, and the dialog has no
         * callbacks and can be cancelled.
         */
        private fun showTipDialog(obj: MedicationReminderCard, @StringRes messageRes: Int) {
            val fragmentManager = (obj).fragmentManager
            if (fragmentManager != null) {
                CommonTipDialog(
                    title = (ActivityTracker.currentContext() ?: Ktx.app)
                        .getString(R.string.blood_pressure_Toast4),
                    msg = (ActivityTracker.currentContext() ?: Ktx.app)
                        .getString(messageRes),
                    positive = null
                ).also {
                    it.onResult = null
                    it.onDismiss = null
                    it.onNegative = null
                    it.onNoRemind = null
                    it.onPositive = null
                    it.isCancelable = true
                }.show(fragmentManager, "")
            }
        }
    }
}
