/*
 * Covers two settings flows by building each screen, clicking its controls and reading the
 * activity each click starts. The wake-up flow goes from the tip screen to the settings screen,
 * then into the time-picker bottom sheet, and expects dismissing the sheet to save the picked time
 * to AppSettings and show it on the settings screen. The guide flow expects the second guide
 * page's save button to open MainActivity. Each built controller is closed after the test.
 */
package com.melrivan.sleep

import android.os.Looper
import com.melrivan.ui.activity.SleepGuideActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.sleep.SleepSettingActivity
import com.melrivan.ui.activity.sleep.SleepTipActivity
import com.melrivan.ui.dialog.SleepPickTimeBottomDialog
import com.melrivan.ui.fragment.SleepGuideFragmentTwo
import app.common.TimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import settings.AppSettings
import time.Clock

@RunWith(RobolectricTestRunner::class)
class SleepSettingsTest {

    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun theWakeUpTimePickedInTheSettingsIsSaved() {
        // The tip screen's start button must lead to the settings screen; its recorded intent is
        // then used to build that screen.
        val tip = Robolectric.buildActivity(SleepTipActivity::class.java).setup().also { opened += it }.get()
        tip.binding.startButton.performClick()
        val next = shadowOf(tip).nextStartedActivity
        assertEquals(SleepSettingActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(SleepSettingActivity::class.java, next).setup().also { opened += it }.get()
        activity.binding.wakeupLayout.performClick()
        // Idling the main looper lets the bottom sheet's fragment transaction run, so the dialog
        // is in the fragment list.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SleepPickTimeBottomDialog>().single()
        val picked = TimeUtils.millisAt(Clock.now(), 6, 45)
        // The picker is set directly, standing for the user scrolling it to 06:45.
        dialog.binding!!.picker.setDefaultMillisecond(picked)
        // Dismissing the sheet is expected to store the picked value; no separate confirm button
        // is pressed.
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the hour and minute of the stored wake time are checked, not its date.
        assertEquals(6, TimeUtils.hourOf(AppSettings.wakeTime))
        assertEquals(45, TimeUtils.minuteOf(AppSettings.wakeTime))
        assertEquals(TimeUtils.format(picked), activity.binding.wakeupTime.text.toString())
    }

    @Test
    fun theSleepGuideLeadsToTheMainScreen() {
        val guide = Robolectric.buildActivity(SleepGuideActivity::class.java).setup().also { opened += it }.get()
        // The guide's page fragments are attached only once the looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        val page = guide.supportFragmentManager.fragments.filterIsInstance<SleepGuideFragmentTwo>().single()
        page.binding.btSave.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }
}
