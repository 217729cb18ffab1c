/*
 * Adds or edits one blood-glucose reading. The record id extra decides which, not the launch mode:
 * -1 means a new reading. When editing, the stored entity is read on the IO dispatcher first, and
 * the selectors are bound only after its status and time are copied in. Every text change
 * reclassifies the typed value for the chosen situation. save checks the value against the current
 * unit's range, converts it to the stored unit, writes the reading and a blood-sugar reminder
 * mark, then opens SugarResultActivity with the entity as JSON and closes.
 */
package com.melrivan.ui.activity.bloodglucose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.data.BloodGlucoseRecordTypes
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.ActivityBloodGlucoseRecordDetailsBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.db.entity.ClockEntity
import com.melrivan.db.entity.ClockType
import com.melrivan.ui.activity.result.SugarResultActivity
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.BloodGlucoseRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder
import time.Clock

/**
 * A blood-glucose reading: a new one ([LaunchMode.ADD]) or a stored one ([EXTRA_RECORD_ID]) to edit
 * or delete. The value is typed in the user's unit and classified by the situation it was taken in.
 */
class BloodGlucoseRecordDetailsActivity :
    ToolbarActivity<BloodGlucoseRecordDetailsModel, ActivityBloodGlucoseRecordDetailsBinding>() {

    enum class LaunchMode { ADD, EDIT }

    companion object {
        const val EXTRA_MODE = "launch_mode"
        const val EXTRA_RECORD_ID = "record_id"

        fun start(context: Context, mode: LaunchMode, recordId: Long = -1L) {
            val intent = Intent(context, BloodGlucoseRecordDetailsActivity::class.java)
                .putExtra(EXTRA_MODE, mode.name).putExtra(EXTRA_RECORD_ID, recordId)
            // A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, since there is no
            // calling task to join.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    var recordId = -1L
    var status = BloodGlucoseRecord.DEFAULT
    /**
     * A new reading's time defaults to when the screen was created; editing replaces it with the
     * stored time.
     */
    var addTime = System.currentTimeMillis()

    override fun initView(savedInstanceState: Bundle?) {
        recordId = intent.getLongExtra(EXTRA_RECORD_ID, -1L)
        binding.tvUnit.text = BloodGlucoseRecordTypes.current().label
        binding.etValue.doAfterTextChanged { updateLevel() }
        binding.saveButton.setOnClickListener { save() }
        // EXTRA_MODE is not read here: an id of -1 means adding, and any other id means editing.
        if (recordId == -1L) {
            setToolbarTitle(getString(R.string.blood_pressure_newrecord))
            bindSelectors()
        } else {
            setToolbarTitle(getString(R.string.blood_pressure_Edite))
            toolbarBinding.tvRightMenu.text = getString(R.string.blood_pressure_Delete)
            toolbarBinding.tvRightMenu.visibility = View.VISIBLE
            // The right menu, labelled Delete, runs LoadRecordDetailsAction with the record's id.
            toolbarBinding.tvRightMenu.setOnClickListener { LoadRecordDetailsAction(this, recordId).invoke() }
            lifecycleScope.launch {
                val entity = withContext(Dispatchers.IO) { viewModel.queryByCidEffective(recordId) }
                // A null result closes the screen instead of showing an empty form.
                if (entity == null) {
                    finish()
                    return@launch
                }
                viewModel.detail.value = entity
                // A stored status code with no matching situation falls back to DEFAULT.
                status = BloodGlucoseRecord.values().firstOrNull { it.code == entity.bloodGlucoseStatus } ?: BloodGlucoseRecord.DEFAULT
                addTime = entity.addTimeStamp
                // The stored value is formatted for display, and only the first part of the
                // returned pair fills the field.
                binding.etValue.setText(BloodGlucoseRecordTypes.format(entity.bloodGlucoseValue, null).first)
                // Bound after status and addTime are set, so the selectors open on the stored
                // values.
                bindSelectors()
            }
        }
    }

    override fun createObserver() {
        viewModel.recordId.observe(this) { finish() }
    }

    private fun bindSelectors() {
        val situations = BloodGlucoseRecord.values()
        // Each pick sets status by position and rebinds, which refreshes the selector label and
        // the level text.
        binding.measureView.showStateSelector(status.labelRes, situations.map { getString(it.labelRes) }) {
            status = situations[it]
            bindSelectors()
        }
        // A date pick only updates addTime; the level does not depend on it.
        binding.measureView.showDateSelector(addTime, { addTime = it }, {})
        updateLevel()
    }

    /** The typed value in mg/dL, or null when it is empty or not a number. */
    private fun typedValue(): Float? = binding.etValue.text?.toString()?.trim()?.toFloatOrNull()

    fun updateLevel() {
        val typed = typedValue()
        // Empty or non-numeric text clears the level instead of classifying it.
        if (typed == null) {
            binding.tvLevel.text = ""
            return
        }
        // The typed value is converted to the stored unit before classifying, so the same
        // thresholds apply whatever the user's display unit.
        val level = BloodGlucoseRecordTypes.classify(status.code, BloodGlucoseRecordTypes.toStored(typed))
        binding.tvLevel.setText(level.titleRes)
        binding.tvLevel.setTextColor(level.color)
    }

    /** Stores the reading; an empty or out-of-range value is refused with a message. */
    fun save() {
        val unit = BloodGlucoseRecordTypes.current()
        val typed = typedValue()
        if (typed == null) {
            Toast.makeText(this, R.string.glucose_value_empty, Toast.LENGTH_SHORT).show()
            return
        }
        // The range is checked in the user's unit before conversion, and both bounds are allowed:
        // a value equal to unit.min or unit.max passes.
        if (typed < unit.min || typed > unit.max) {
            Toast.makeText(this, getString(R.string.glucose_value_range, unit.min.toString(), unit.max.toString()), Toast.LENGTH_SHORT).show()
            return
        }
        // A new reading gets Clock.newId and sync status 1. An edit keeps its id and uses status
        // 2, so it is written under the same id.
        val entity = BloodGlucoseEntity(
            if (recordId == -1L) Clock.newId() else recordId, 0, BloodGlucoseRecordTypes.toStored(typed), status.code, addTime,
            syncStatus = if (recordId == -1L) 1 else 2
        )
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(entity)
                // Writes a blood-sugar tracking mark with the current time in the same IO block as
                // the reading.
                SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(ClockEntity(ClockType.BLOOD_SUGAR_TRACK, System.currentTimeMillis()))
            }
            viewModel.detail.value = entity
            startActivity(Intent(this@BloodGlucoseRecordDetailsActivity, SugarResultActivity::class.java)
                .putExtra(StringDecoder.decode("", ""), GsonUtils.toJson(entity)))
            // Reached only after both writes finish, because the coroutine waits on withContext.
            finish()
        }
    }
}
