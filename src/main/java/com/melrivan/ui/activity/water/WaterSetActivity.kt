/*
 * Runs the water reminder settings screen, which covers a daily cup goal, a cup capacity and a
 * list of reminder times. Cup edits stay only in the text field, with cancel and save buttons
 * shown, until save writes them to AppSettings and refreshes cupCount, or cancel puts cupCount
 * back. The capacity wheel writes to AppSettings on every change. Reminder times live in
 * DrinkWaterTimeAdapter; each add, edit, toggle or removal changes the adapter's list and then
 * passes the whole list to viewModel.saveDrinkWaterTimes, while initData fills the list from
 * AppSettings.
 */
package com.melrivan.ui.activity.water

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.Analytics
import app.logging.setDebouncedClickListener
import app.notification.NotificationRepository
import app.update.LocaleHelper
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.ActivitySetWaterBinding
import com.melrivan.model.DrinkWaterTime
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.PickTimeBottomDialog
import com.melrivan.ui.viewmodel.WaterSetViewModel
import focus.FocusHighlightListener
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder
import settings.AppSettings
import app.common.TimeUtils

class WaterSetActivity :
    ToolbarActivity<WaterSetViewModel, ActivitySetWaterBinding>() {
    /**
     * A row tap opens the picker with that item and its position, so the picked time edits the row
     * in place. A tap on the switch, the only child view registered, flips isOn, redraws the row,
     * saves the full list and sets NotificationRepository.timesChanged.
     */
    private val adapter: DrinkWaterTimeAdapter = DrinkWaterTimeAdapter().apply {
        setOnItemClickListener { _, _, position -> showPickTimeDialog(data[position], position) }
        setOnItemChildClickListener { _, _, position ->
            val item = data[position]
            item.isOn = !item.isOn
            AppSettings.onDrinkTimesChanged()
            notifyItemChanged(position)
            viewModel.saveDrinkWaterTimes(data)
            NotificationRepository.timesChanged = true
        }
    }

    /**
     * Holds the last saved cup count. It is read once when the activity is constructed, put back
     * by cancel and re-read by save.
     */
    private var cupCount = AppSettings.waterCups

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)

        binding.run {
            setToolbarTitle(getString(R.string.blood_pressure_Step16))

            addTimeLayout.setOnClickListener {
                // A null item with index -1 tells showPickTimeDialog to add a new reminder, and it
                // offers no clear action.
                showPickTimeDialog(null, -1)
            }

            cupsEditText.setText(cupCount.toString())
            cupsEditText.onFocusChangeListener =
                FocusHighlightListener(cancelCupsText, saveCupsText)
            cupsReduceImage.setDebouncedClickListener {
                // The field now holds an unsaved value, so cancel and save are shown until one of
                // them is tapped.
                cancelCupsText.isVisible = true
                saveCupsText.isVisible = true
                // A blank or whitespace-only field counts as 0, so minus on an empty field passes
                // -1 to LocaleHelper.clamp.
                val cups =
                    if (cupsEditText.text?.trim()?.isEmpty() == true) 0 else cupsEditText.text.toString().toInt()
                val nextCups = LocaleHelper.clamp(cups.minus(1))
                cupsEditText.setText(nextCups.toString())
            }

            cupsAddImage.setDebouncedClickListener {
                cancelCupsText.isVisible = true
                saveCupsText.isVisible = true
                val cups =
                    if (cupsEditText.text?.trim()?.isEmpty() == true) 0 else cupsEditText.text.toString().toInt()
                val nextCups = cups.plus(1)
                // Ten cups is the upper bound here: at 10, another add only shows a toast and the
                // field stays at 10.
                if (nextCups > 10) {
                    ToastUtils.showShort(R.string.blood_pressure_WaterCup)
                } else {
                    val nCp = LocaleHelper.clamp(nextCups)
                    cupsEditText.setText(nCp.toString())
                }
            }

            cancelCupsText.setDebouncedClickListener {
                cancelCupsText.isVisible = false
                saveCupsText.isVisible = false
                // Puts the field back to the last saved count and writes that same count to
                // AppSettings again.
                cupsEditText.setText(cupCount.toString())
                AppSettings.saveWaterCups(cupCount)
                cupsEditText.clearFocus()

                // hide the soft keyboard of the focused view
                val focusView = currentFocus
                if (focusView != null) {
                    val context = focusView.context
                    if (context != null) {
                        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                        }
                    }
                }
            }

            saveCupsText.setDebouncedClickListener {
                cancelCupsText.isVisible = false
                saveCupsText.isVisible = false
                val cups =
                    if (cupsEditText.text?.trim()?.isEmpty() == true) 0 else cupsEditText.text.toString().toInt()
                // A typed value above 10 shows the toast, but it still goes through clamp and is
                // saved below.
                if (cups > 10) {
                    ToastUtils.showShort(R.string.blood_pressure_WaterCup)
                }
                val nCp = LocaleHelper.clamp(cups)

                AppSettings.saveWaterCups(nCp)

                cupsEditText.setText(nCp.toString())
                cupsEditText.clearFocus()

                // hide the soft keyboard of the focused view
                val focusView = currentFocus
                if (focusView != null) {
                    val context = focusView.context
                    if (context != null) {
                        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                        }
                    }
                }
                // Re-reads the stored value instead of using nCp, so cupCount matches what
                // AppSettings holds.
                cupCount = AppSettings.waterCups
            }

            capacityWheel.setValue(AppSettings.waterCapacity)
            capacityText.text = AppSettings.waterCapacity.toString()
            // Wheel changes are stored at once, with no cancel step, and the label shows the value
            // read back from AppSettings.
            capacityWheel.setValueChangeListener { newVal ->
                AppSettings.setWaterSize(newVal.toInt())
                capacityText.text = AppSettings.waterCapacity.toString()
            }

            waterTimeList.layoutManager = LinearLayoutManager(this@WaterSetActivity)
            waterTimeList.adapter = adapter
            lifecycleScope.launch(Dispatchers.IO) {
                // The visibility change is moved back onto the main thread, because views must
                // only be touched there.
                withContext(Dispatchers.Main) { waterTimeLayout.isVisible = true }
            }

        }
    }

    override fun initData() {
        // The list comes from AppSettings.drinkWaterTimes, even though this block runs inside
        // with(viewModel).
        lifecycleScope.launch {
            with(viewModel) {
                adapter.setList(AppSettings.drinkWaterTimes)
            }
        }
    }

    inner class DrinkWaterTimeAdapter :
        BaseQuickAdapter<DrinkWaterTime, BaseViewHolder>(R.layout.item_drink_water_time) {
        init {
            // Registering the switch sends its taps to setOnItemChildClickListener rather than to
            // the row's click listener.
            addChildClickViewIds(R.id.switch_view)
        }

        override fun convert(holder: BaseViewHolder, item: DrinkWaterTime) {
            holder.setText(R.id.tv_time, TimeUtils.formatTime(item.time))
            holder.getView<SwitchCompat>(R.id.switch_view).isChecked = item.isOn
        }
    }

    /**
     * A non-negative index means an existing row is edited in place; a negative index means a new
     * reminder is added.
     */
    fun showPickTimeDialog(item: DrinkWaterTime? = null, index: Int) {
        // When an item is given, its time is set first, before the add or edit branch runs.
        val picked: (Long) -> Unit = { newDate ->
            item?.time = newDate
            NotificationRepository.isHabitsChoose = true
            if (index < 0) {
                var time: DrinkWaterTime? = null

                // an existing reminder in the same minute counts as a duplicate
                for (i in adapter.data) {
                    val timeUnit = TimeUnit.MILLISECONDS
                    // Times are compared in whole minutes since the epoch, so 60_000 ms and
                    // 119_999 ms both give minute 1 and count as a duplicate.
                    val idigit = timeUnit.toMinutes(newDate)
                    val indigit = timeUnit.toMinutes(i.time)
                    if (idigit == indigit) {
                        time = i
                        break
                    }
                }
                if (time != null) {
                    ToastUtils.showShort(R.string.blood_pressure_Setting_Complete)
                } else {
                    AppSettings.markWaterTimesChanged()
                    // On the add path from addTimeLayout the item is null, so a new reminder is
                    // made and switched on.
                    val finalItem = item ?: DrinkWaterTime(time = newDate, isOn = true)
                    adapter.addData(finalItem)
                    viewModel.saveDrinkWaterTimes(adapter.data)

                    ToastUtils.showShort(R.string.blood_pressure_RecordNotice_AddSuccess)
                }
            } else {
                // The item was already changed above, so this branch only redraws the row and
                // saves the list, with no duplicate check.
                adapter.notifyItemChanged(index)
                viewModel.saveDrinkWaterTimes(adapter.data)
            }
        }
        // Clear is offered only for an existing item; it removes the row at its position, saves
        // the list and sets isHabitsChoose.
        val onClear = if (item != null) {
            {
                if (index >= 0) {
                    AppSettings.markWaterTimesChanged()
                    adapter.removeAt(index)
                    viewModel.saveDrinkWaterTimes(adapter.data)
                    NotificationRepository.isHabitsChoose = true
                }
                // Ends the lambda with Unit so onClear has the type of a function that returns
                // Unit.
                Unit
            }
        } else {
            null
        }

        // The picker opens at the item's current time, or with null when a new reminder is being
        // added.
        PickTimeBottomDialog(
            item?.time,
            onTimePicked = picked,
            onClear = onClear,
        ).showDialog(supportFragmentManager)

    }
}
