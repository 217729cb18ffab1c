/*
 * Robolectric tests for NoticeSetEditActivity: times are added and edited through its
 * DateSelectDialog and then read back from NotificationScheduler.noticeTimes. pick() fills and
 * confirms the newest dialog, idling before so the dialog is attached and after so its save has
 * run. One test seeds primary times through AppSettings, and another opens the page twice to see a
 * time kept between openings.
 */
package com.melrivan.ui.activity.notice

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.data.NoticeType
import com.melrivan.model.NoticeTime
import com.melrivan.model.PushObject
import com.melrivan.ui.activity.NoticeSetActivity
import com.melrivan.ui.activity.NoticeSetEditActivity
import com.melrivan.ui.dialog.DateSelectDialog
import notice.NotificationScheduler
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

/**
 * The reminder times: the pressure entry of the notice settings opens its edit page, a time added
 * there is saved and is what the scheduler reads for the pressure reminder; a time edited in the
 * list replaces it; a row rebound to another time leaves the switch of the time that it showed before.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeSetEditTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    private fun pick(activity: NoticeSetEditActivity, millis: Long) {
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest dialog, as earlier ones may still be in the fragment manager.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DateSelectDialog>().last()
        val binding = dialog.binding!!
        binding.pickTime.setDefaultMillisecond(millis)
        binding.tvOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAddedAndEditedPressureTimeIsWhatTheSchedulerReads() {
        val settings = Robolectric.buildActivity(NoticeSetActivity::class.java).setup().also { opened += it }.get()
        // The pressure entry's edit button starts the edit page; that intent is reused below so
        // the page opens as the settings screen asked.
        settings.viewBinding.ivPressureEdit.performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(NoticeSetEditActivity::class.java.name, next.component!!.className)

        val edit = Robolectric.buildActivity(NoticeSetEditActivity::class.java, next).setup().also { opened += it }.get()
        // A fixed millisecond value; the test only checks that it comes back unchanged.
        val added = 1_700_000_000_000L
        edit.binding.ivAddBg.performClick()
        pick(edit, added)
        val pressure = NotificationScheduler.noticeTimes(PushObject.SLEEP_PRESSURE)
        assertTrue(pressure.toString(), added in pressure)
        // The heart-rate list stays empty, so the time went to pressure only.
        assertTrue(NotificationScheduler.noticeTimes(PushObject.SLEEP_HEART_RATE).isEmpty())

        val list = edit.binding.viewListMeasure
        // measure(0, 0) uses UNSPECIFIED specs; the layout makes the RecyclerView create holders,
        // without which findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(edit.typeList.indexOfFirst { it.time == added })!!.itemView
        row.performClick()
        // One hour later: added + 3,600,000 ms.
        val edited = added + 3_600_000L
        pick(edit, edited)
        val after = NotificationScheduler.noticeTimes(PushObject.SLEEP_PRESSURE)
        // The edit replaces the time instead of adding a second one.
        assertTrue(after.toString(), edited in after && added !in after)
    }

    @Test
    fun aRowReboundToATimeSwitchedOffLeavesThePreviousTimeOn() {
        // 07:00 is on and 13:00 off before the page opens.
        AppSettings.savePrimaryTimes(listOf(NoticeTime(7 * 3_600_000L, true), NoticeTime(13 * 3_600_000L, false)))
        val edit = Robolectric.buildActivity(NoticeSetEditActivity::class.java).setup().also { opened += it }.get()
        val adapter = edit.primaryAdapter
        // the list recycles the row of the first time for the second, as on a scroll
        val holder = adapter.createViewHolder(edit.binding.viewListMeasure, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // Rebinding the holder to the 13:00 row must not write its off state onto 07:00, so only
        // 07:00 stays in the pressure list.
        adapter.bindViewHolder(holder, 1)
        assertEquals(listOf(7 * 3_600_000L), NotificationScheduler.noticeTimes(PushObject.SLEEP_PRESSURE))
    }

    @Test
    fun aTimeAddedForBloodGlucoseIsListedWhenItsPageOpensAgain() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        fun open(): NoticeSetEditActivity {
            NoticeSetEditActivity.start(host, NoticeType.BLOOD_GLUCOSE)
            return Robolectric.buildActivity(NoticeSetEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { opened += it }.get()
        }
        val added = 1_700_000_000_000L
        open().apply { binding.ivAddBg.performClick(); pick(this, added) }
        // A second, freshly built page lists the time, so it was stored and not only held by the
        // first page.
        assertTrue(open().typeList.any { it.time == added })
    }
}
