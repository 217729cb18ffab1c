/*
 * Opens the settings page, taps the box option, and checks both the kind stored in
 * BreathConfigStore and the check marks. It then opens a second page to show that the mark comes
 * from the stored choice. Both controllers are closed after the test.
 */
package com.melrivan.ui.activity.breath

import android.view.View
import app.data.BreathConfigStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The breathing settings: the chosen kind of exercise is kept and marked. */
@RunWith(RobolectricTestRunner::class)
class BreatheSettingActivityTest {

    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun theChosenKindIsKept() {
        val activity = Robolectric.buildActivity(BreatheSettingActivity::class.java).setup().also { opened += it }.get()
        activity.binding.tvBox.performClick()

        assertEquals(BreathConfigStore.BreatheType.BOX, BreathConfigStore.type)
        assertEquals(View.VISIBLE, activity.binding.ivBox.visibility)
        assertEquals(View.GONE, activity.binding.ivBalance.visibility)
        // A fresh page has only the stored choice to go on, so its box mark shows that the choice
        // was kept.
        val again = Robolectric.buildActivity(BreatheSettingActivity::class.java).setup().also { opened += it }.get()
        assertEquals(View.VISIBLE, again.binding.ivBox.visibility)
    }
}
