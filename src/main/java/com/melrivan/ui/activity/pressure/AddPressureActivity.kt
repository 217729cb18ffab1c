/*
 * Edits one blood-pressure reading with three NumberPickers bounded by the companion's limits.
 * initView builds the reading from the JSON extra, or from defaults, and each picker change runs
 * refreshViews, which copies the three values into the entity and shows its level. Saving goes
 * through SaveAfterDialogAction. Once the view model's savedData emits a reading, the result
 * screen opens with it as JSON and this screen closes.
 */
package com.melrivan.ui.activity.pressure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.NumberPicker
import ads.AdManager
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.ActivityAddPressureBinding
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.ui.activity.result.PressureResultActivity
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.PressureModel
import health.BloodPressureHelper
import strings.StringDecoder
import time.Clock
import java.text.DateFormat
import java.util.Date

/**
 * Adds a blood-pressure reading, or edits one: systolic, diastolic and pulse on three pickers, the
 * level of the reading shown as they change; saving stores it.
 */
class AddPressureActivity : ToolbarActivity<PressureModel, ActivityAddPressureBinding>() {

    enum class LaunchMode { ADD, EDIT, RESULT }

    companion object {
        const val EXTRA_MODE = "mode"
        const val EXTRA_ENTITY = "entity"
        /**
         * Every picker starts at 20; the upper limits are 300 for systolic, 200 for diastolic and
         * 250 for pulse.
         */
        const val MIN_VALUE = 20
        const val MAX_CONTRACT = 300
        const val MAX_DIASTOLE = 200
        const val MAX_PULSE = 250

        fun start(context: Context, mode: LaunchMode, entity: BloodPressureEntity?) {
            val intent = Intent(context, AddPressureActivity::class.java).putExtra(EXTRA_MODE, mode.name)
            // The reading travels as Gson JSON, so the screen gets a copy and not the caller's
            // object.
            if (entity != null) intent.putExtra(EXTRA_ENTITY, GsonUtils.toJson(entity))
            context.startActivity(intent)
        }
    }

    var pressureEntity: BloodPressureEntity? = null
    var editMode = false
    var saved = true

    override fun initView(savedInstanceState: Bundle?) {
        val stored = intent.getStringExtra(EXTRA_ENTITY)?.let { GsonUtils.fromJson(it, BloodPressureEntity::class.java) }
        editMode = stored != null
        // A new reading starts at 120/80 with pulse 70 and the current time, under a fresh id from
        // Clock.newId.
        val entity = stored ?: BloodPressureEntity(Clock.newId(), 0L, 120, 80, 70, System.currentTimeMillis())
        pressureEntity = entity
        setToolbarTitle(getString(if (editMode) R.string.blood_pressure_Edite else R.string.blood_pressure_newrecord))
        binding.npContract.setup(MAX_CONTRACT, entity.contract)
        binding.npDiastole.setup(MAX_DIASTOLE, entity.diastole)
        binding.npPulse.setup(MAX_PULSE, entity.pulse)
        // Formatted with the default locale's date-time style.
        binding.tvTime.text = DateFormat.getDateTimeInstance().format(Date(entity.addTimeStamp))
        binding.saveView.setOnClickListener {
            // The pickers' current values are copied into the entity before the save action reads
            // it.
            refreshViews(true)
            SaveAfterDialogAction(this).invoke()
        }
        // The first refresh writes the picker values back, so a clamped value replaces the stored
        // one in the entity.
        refreshViews(true)
        AdManager.showBannerAd(binding.adLayout, StringDecoder.decode("", ""), AddPressureAdCallback(binding, this))
    }

    private fun NumberPicker.setup(max: Int, value: Int) {
        minValue = MIN_VALUE
        maxValue = max
        // Out-of-range values are clamped: a stored pulse of 260 shows as 250, and a systolic
        // value of 10 shows as 20.
        this.value = value.coerceIn(MIN_VALUE, max)
        // Every scroll marks the reading as changed and shows the level again.
        setOnValueChangedListener { _, _, _ -> refreshViews(false) }
    }

    /**
     * Takes the pickers' values into the reading and shows its level; [saved] is false once a value
     * was changed.
     */
    fun refreshViews(saved: Boolean) {
        this.saved = saved
        // Before initView sets the entity there is nothing to update, so only the flag changes.
        val entity = pressureEntity ?: return
        entity.contract = binding.npContract.value
        entity.diastole = binding.npDiastole.value
        entity.pulse = binding.npPulse.value
        // The level depends on systolic and diastolic only; the pulse does not change it.
        val level = BloodPressureHelper.levelOf(entity.contract, entity.diastole)
        binding.tvLevel.text = BloodPressureHelper.levelText(this, level)
        binding.tvLevel.setTextColor(getColor(level.color))
    }

    /** Runs [action] once the interstitial of [placement] is done, or at once when no ad shows. */
    fun showSaveDialog(activity: AddPressureActivity, placement: String, showAd: Boolean, action: () -> Unit) =
        showDialog(activity, placement, showAd, action)

    override fun createObserver() {
        // A null value opens nothing. The result screen gets the saved entity as JSON, and this
        // screen finishes so that back does not return to the form.
        viewModel.savedData.observe(this) { entity ->
            if (entity != null) {
                startActivity(Intent(this, PressureResultActivity::class.java).putExtra(StringDecoder.decode("", ""), GsonUtils.toJson(entity)))
                finish()
            }
        }
    }
}
