/*
 * Builds a new treatment in memory: a date range, a frequency, a list of medicines and a list of
 * daily reminder times. The two inner adapters own those lists; dialogs opened from taps add or
 * change items through listener objects that receive this activity, and long presses or clear
 * buttons remove them. Picked dates and the frequency are kept in the fields startTime, endTime
 * and frequency, and the matching labels are updated through the helper methods.
 * SaveTreatmentClickListener gets the activity and the binding and reads all of this when saving.
 */
package com.melrivan.ui.activity.medication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.TimeUtils
import app.ui.click2.SaveTreatmentClickListener
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.ActivityCreateTreatmentBinding
import com.melrivan.db.entity.Frequency
import com.melrivan.db.entity.MedicationInfoEntity
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.DateSelectDialog
import com.melrivan.ui.dialog.MedicineFrequencyBottomDialog
import com.melrivan.ui.dialog.MedicineInfoBottomDialog
import com.melrivan.ui.dialog.PickTimeBottomDialog
import com.melrivan.ui.viewmodel.TreatmentViewModel
import time.Clock

/**
 * A new treatment: its name, its first and last day, how often it is taken, its medicines (name, dose, unit) and its daily reminder
 * times. Saving (SaveTreatmentClickListener) stores it and opens the treatment list.
 */
class CreateTreatmentActivity : ToolbarActivity<TreatmentViewModel, ActivityCreateTreatmentBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CreateTreatmentActivity::class.java))
        }
    }

    /**
     * Midnight of today from Clock.now, so the first day covers the whole of today.
     */
    var startTime = TimeUtils.startOfDay(Clock.now())
    /**
     * -1 marks an end day not yet picked; the end picker then opens on startTime.
     */
    var endTime = -1L
    var frequency = Frequency.EVERY_DAY

    /** The medicines of the treatment. */
    inner class InfoAdapter : BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.item_medicine_ifno) {
        /**
         * A live view of the adapter's own data, so listeners and the saver always read the
         * current list.
         */
        val items: List<MedicationInfoEntity> get() = data
        fun addItem(item: MedicationInfoEntity) = addData(item)
        fun removeItem(index: Int) = removeAt(index)

        /**
         * Shows the name, the amount per dose and the unit; the amount is turned into text.
         */
        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_once, item.once.toString())
            holder.setText(R.id.tv_unit, item.unit)
        }
    }

    /** The daily reminder times of the treatment; each can be switched off. */
    inner class TimeAdapter : BaseQuickAdapter<MedicationTimeEntity, BaseViewHolder>(R.layout.item_medicine_time) {
        val items: List<MedicationTimeEntity> get() = data
        fun addItem(item: MedicationTimeEntity) = addData(item)
        fun removeItem(index: Int) = removeAt(index)

        override fun convert(holder: BaseViewHolder, item: MedicationTimeEntity) {
            holder.setText(R.id.tv_time, TimeUtils.formatTime(item.time))
            holder.getView<SwitchCompat>(R.id.switch_view).apply {
                // A recycled holder still has the old listener, so setting isChecked first would
                // write this item's state into the item it last showed.
                setOnCheckedChangeListener(null)
                isChecked = item.isOn
                // Writes straight into the entity, so the saver reads each time's on or off state
                // from the list itself.
                setOnCheckedChangeListener { _, on -> item.isOn = on }
            }
        }
    }

    /**
     * Built with the activity, as inner classes; the RecyclerViews are given them in initView.
     */
    val infoAdapter = InfoAdapter()
    val timeAdapter = TimeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvMedicine.layoutManager = LinearLayoutManager(this)
        binding.rvMedicine.adapter = infoAdapter
        binding.rvTime.layoutManager = LinearLayoutManager(this)
        binding.rvTime.adapter = timeAdapter
        // The position passed along is the index that MedicationInfoListener gets back for
        // replacing the item.
        infoAdapter.setOnItemClickListener { _, _, position -> showMedicineInfoDialog(infoAdapter.items[position], position) }
        // Returning true consumes the long press, so the same touch does not also open the edit
        // dialog.
        infoAdapter.setOnItemLongClickListener { _, _, position -> InfoItemRemoveAction(position, this).invoke(); true }
        timeAdapter.setOnItemClickListener { _, _, position -> showTimePick(timeAdapter.items[position], position) }

        // Shown as a date only; the time of day is not part of the label.
        showTimeText(binding.startTimeText, TimeUtils.formatDate(java.util.Date(startTime), "yyyy-MM-dd"))
        binding.startTimeText.setOnClickListener {
            DateSelectDialog(startTime, DateSelectDialog.Mode.SINGLE, StartTimeListener(this, binding)).show(supportFragmentManager)
        }
        binding.endTimeText.setOnClickListener {
            // With no end day picked, the calendar opens on the first day instead of on -1.
            DateSelectDialog(if (endTime < 0) startTime else endTime, DateSelectDialog.Mode.SINGLE, EndTimeListener(this, binding)).show(supportFragmentManager)
        }
        updateFrequencyLabel(frequency)
        binding.tvFrequency.setOnClickListener { MedicineFrequencyBottomDialog(FrequencyChangeListener(this)).showDialog(supportFragmentManager) }
        // A null medicine with index -1 means add, not edit.
        binding.tvAddMedicine.setOnClickListener { showMedicineInfoDialog(null, -1) }
        // A null time with index -1 means add; the dialog then gets no remove action.
        binding.tvAddTime.setOnClickListener { showTimePick(null, -1) }
        binding.btnSave.setOnClickListener(SaveTreatmentClickListener(this, binding))
        // The medicine list starts empty, so it starts hidden.
        refreshState()
    }

    fun showTimeText(view: TextView, text: String) {
        view.text = text
    }

    /**
     * The when covers every Frequency constant, so adding one stops this from compiling until it
     * gets a label.
     */
    fun updateFrequencyLabel(frequency: Frequency) {
        binding.tvFrequency.setText(
            when (frequency) {
                Frequency.EVERY_DAY -> R.string.frequency_every_day
                Frequency.INTERVAL -> R.string.frequency_interval
                Frequency.WORKDAY -> R.string.frequency_workday
                Frequency.WEEKEND -> R.string.frequency_weekend
            }
        )
    }

    /** The medicine list shows once it has a medicine. */
    fun refreshState() {
        // The listeners that add or remove medicines have to call this again, or the list keeps
        // its last visibility.
        binding.rvMedicine.isVisible = infoAdapter.items.isNotEmpty()
    }

    /** Edits the medicine at [index], or adds one when [info] is null. */
    fun showMedicineInfoDialog(info: MedicationInfoEntity?, index: Int) {
        MedicineInfoBottomDialog(info, MedicationInfoListener(index, this)).showDialog(supportFragmentManager)
    }

    /** Changes the reminder time at [index] (its clear button removes it), or adds one when [time] is null. */
    fun showTimePick(time: MedicationTimeEntity?, index: Int) {
        // The remove action is only passed when an existing time is edited, so a time being added
        // can't be cleared from the dialog.
        PickTimeBottomDialog(time?.time, TimeEntryListener(time, index, this), if (time != null) TimeItemRemoveAction(index, this) else null).showDialog(supportFragmentManager)
    }
}
