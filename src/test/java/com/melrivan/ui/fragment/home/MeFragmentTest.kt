/*
 * Opens MainActivity, switches to the ME tab with a tap on its bottom-bar button, then works
 * through MeFragment's hour-format dialog and its partner program row. The chosen format is stored
 * in AppSettings.timeFormat, which outlives the activity. tearDown therefore destroys the
 * controller and sets the format back to 0, so that no other test starts with the 24-hour choice.
 */
package com.melrivan.ui.fragment.home

import android.os.Looper
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.partnerprogram.PartnerProgramActivity
import com.melrivan.ui.dialog.TimeUnitSelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

/** The settings tab: its hour-format row keeps the choice that the report and home times read, its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * buildActivity only creates the controller; the lifecycle runs when the test calls setup().
     * JUnit makes a new instance for each test, so each test gets its own controller.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun tearDown() {
        main.pause().stop().destroy()
        AppSettings.timeFormat = 0
    }

    @Test
    fun hourFormatIsKeptAndRowsOpenTheirScreens() {
        val activity = main.setup().get()
        // The bottom bar's children are in the same order as tabs, so the child at ME's index is
        // the ME button.
        activity.binding.llBottomBar.getChildAt(activity.tabs.indexOf(MainTab.ME)).performClick()
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        assertTrue(activity.accepts(MainTab.ME))

        fragment.binding.timeUnitItem.binding.root.performClick()
        idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<TimeUnitSelectDialog>().single()
        dialog.binding!!.twentyFourHourContainer.performClick()
        idle()
        // Choosing the 24-hour row stores 1, closes the dialog, and leaves the row's current value
        // on show.
        assertEquals(1, AppSettings.timeFormat)
        assertTrue(fragment.childFragmentManager.fragments.none { it is TimeUnitSelectDialog })
        assertTrue(fragment.binding.timeUnitItem.binding.tvContent.isShown)

        fragment.binding.partnerProgramItem.binding.root.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PartnerProgramActivity::class.java.name, started.component!!.className)
        // The partner page is built from the very intent the row started, so it receives the same
        // extras; use destroys its controller when the block ends.
        Robolectric.buildActivity(PartnerProgramActivity::class.java, started).setup().use { partner ->
            assertEquals("Sleep Tracker partner program", partner.get().binding.tvContentPartner3.text.toString())
        }
    }
}
