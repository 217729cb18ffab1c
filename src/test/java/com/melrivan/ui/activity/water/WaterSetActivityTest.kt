package com.melrivan.ui.activity.water

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.common.TimeUtils
import com.appsky.melrivan.sleeptracker.R
import com.google.gson.Gson
import com.melrivan.model.DrinkWaterTime
import com.melrivan.ui.dialog.PickTimeBottomDialog
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import settings.AppSettings
import tools.runClockUntil
import tools.shownRow
import java.time.Duration

/** The water settings: a reminder time picked in the time dialog is listed and kept (the same minute again is refused), an edited one is kept too; cups stay within 1..10; a flung capacity wheel runs on. */
@RunWith(RobolectricTestRunner::class)
class WaterSetActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        // the times are read once per process: the next test starts from none, as its store does
        AppSettings.drinkWaterTimes.clear()
    }

    private fun addTime(activity: WaterSetActivity) {
        activity.binding.addTimeLayout.performClick()
        pickTime(activity, 8 * 3_600_000L)
    }

    private fun pickTime(activity: WaterSetActivity, millis: Long) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PickTimeBottomDialog>().last()
        // the picker opens at the clock's minute, which can turn between the two dialogs: the user picks one fixed time
        dialog.binding!!.timePicker.setDefaultMillisecond(millis)
        dialog.requireDialog().findViewById<View>(R.id.btn_save)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPickedReminderTimeIsListedAndKept() {
        val activity = Robolectric.buildActivity(WaterSetActivity::class.java).setup().also { opened += it }.get()
        addTime(activity)
        assertEquals(1, AppSettings.drinkWaterTimes.size)
        addTime(activity)
        assertEquals(1, AppSettings.drinkWaterTimes.size)

        val again = Robolectric.buildActivity(WaterSetActivity::class.java).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, again.binding.waterTimeList.adapter!!.itemCount)
    }

    @Test
    fun anEditedReminderTimeIsKept() {
        val activity = Robolectric.buildActivity(WaterSetActivity::class.java).setup().also { opened += it }.get()
        addTime(activity)
        val list = activity.binding.waterTimeList
        shownRow(list, 0).performClick()
        pickTime(activity, 9 * 3_600_000L)
        runClockUntil { !list.hasPendingAdapterUpdates() && !list.isLayoutRequested }
        val shown = shownRow(list, 0).findViewById<TextView>(R.id.tv_time)!!.text.toString()
        val kept = Gson().fromJson(MMKV.defaultMMKV().decodeString("drink_water_times"), Array<DrinkWaterTime>::class.java)
        assertEquals(shown, TimeUtils.formatTime(kept.first().time))
    }

    @Test
    fun cupsAreKeptBetweenOneAndTen() {
        val activity = Robolectric.buildActivity(WaterSetActivity::class.java).setup().also { opened += it }.get()
        val cups = activity.binding.cupsEditText
        cups.setText("10")
        activity.binding.cupsAddImage.performClick()
        assertEquals("10", cups.text.toString())

        cups.setText("0")
        activity.binding.saveCupsText.performClick()
        assertEquals(1, AppSettings.waterCups)
        assertEquals("1", cups.text.toString())
    }

    @Test
    fun aFlungWheelRunsOn() {
        val activity = Robolectric.buildActivity(WaterSetActivity::class.java).setup().also { opened += it }.get()
        val wheel = activity.binding.capacityWheel
        val before = AppSettings.waterCapacity
        // a quick swipe of 100 px (10 ticks) to the left
        val moves = listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
        moves.forEachIndexed { i, (action, x) ->
            shadowOf(wheel).clearWasInvalidated()
            wheel.dispatchTouchEvent(MotionEvent.obtain(0L, i * 10L, action, x, 80f, 0))
        }
        assertEquals(before + 10, AppSettings.waterCapacity)
        // Robolectric draws no frames: every 16 ms the wheel is drawn (its scroll computed) when it has asked for it
        repeat(100) {
            if (shadowOf(wheel).wasInvalidated()) {
                shadowOf(wheel).clearWasInvalidated()
                wheel.computeScroll()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertTrue(AppSettings.waterCapacity > before + 10)
    }
}
