/*
 * Drives the home report fragment inside a bare AppCompatActivity and checks what its day, week
 * and month pages show for nights stored in Room. openReport hosts the fragment, and page waits
 * for the child page of the requested type to exist with a view. storeNight writes a night ending
 * at 07:00 with one classify event per confidence, and most assertions compare a score with those
 * confidences' average. The controller and the fragment are kept in fields so that close() can
 * destroy the screen and then reset the database.
 */
package com.melrivan.sleep

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.common.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepEntity
import com.melrivan.ui.fragment.home.report.DateSelectCallback
import com.melrivan.ui.fragment.home.report.ReportDayFragment
import com.melrivan.ui.fragment.home.report.ReportFragment
import com.melrivan.ui.fragment.home.report.ReportMonthFragment
import com.melrivan.ui.fragment.home.report.ReportWeekFragment
import events.MonthChangeEvent
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import strings.StringDecoder
import tools.idleUntil
import tools.resetDatabase

@RunWith(RobolectricTestRunner::class)
class SleepReportTest {

    /**
     * The controller is null until openReport runs, so close() works for a test that never opened
     * the report.
     */
    private var controller: ActivityController<AppCompatActivity>? = null
    private var report: ReportFragment? = null

    @After
    fun close() {
        // The activity is destroyed before the database is reset.
        controller?.pause()?.stop()?.destroy()
        resetDatabase()
    }

    /** The report tab in a screen of its own; its day page once that has drawn. */
    private fun openReport(): ReportDayFragment {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller!!.get()
        // commitNow adds the fragment synchronously, so it is already in the fragments list on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ReportFragment()).commitNow()
        // single() fails if the host holds any fragment besides the report.
        report = host.supportFragmentManager.fragments.single() as ReportFragment
        return page()
    }

    /** The report's page of type [T], once it has its view. */
    private inline fun <reified T : Fragment> page(): T {
        // The report adds its pages as child fragments asynchronously; a page is only usable once
        // it has its view and binding.
        idleUntil { report!!.childFragmentManager.fragments.any { it is T && it.view != null } }
        return report!!.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Stores a night that ends at 07:00 of [day] after [minutes] (8 h), with classify events of [confidences]. */
    private fun storeNight(day: Calendar, vararg confidences: Int, minutes: Int = 480) = runBlocking {
        // The night always ends at 07:00 on the given day, whatever time of day the Calendar
        // holds.
        val end = TimeUtils.startOfDay(day.timeInMillis) + 7 * 3_600_000L
        // With the default 480 minutes the night starts at 23:00 the evening before.
        val start = end - minutes * 60_000L
        val dao = SQLDatabase.getInstance().sleepDao()
        val id = dao.insertOrUpdateSleepEntity(SleepEntity(start, end, false)).single()
        // Each confidence gets one event, one minute apart from the night's start, so
        // storeNight(day, 60) gives a score of 60.
        confidences.forEachIndexed { i, c -> dao.insertOrUpdateSleepClassifyEvent(SleepClassifyEventEntity(id, c, 1, start + i * 60_000L, 1)) }
    }

    @Test
    fun aStoredNightShowsInTheDayReport() {
        val end = TimeUtils.startOfDay(System.currentTimeMillis()) + 7 * 3_600_000L
        // (7 × 60 + 30) = 450 minutes before 07:00, which is 23:30, and the page is expected to
        // show that as "7h 30min".
        val start = end - (7 * 60 + 30) * 60_000L
        runBlocking {
            val dao = SQLDatabase.getInstance().sleepDao()
            val id = dao.insertOrUpdateSleepEntity(SleepEntity(start, end, false)).single()
            dao.insertOrUpdateSleepClassifyEvent(
                SleepClassifyEventEntity(id, 60, 1, start + 3_600_000L, 1),
                SleepClassifyEventEntity(id, 80, 1, start + 7_200_000L, 1),
            )
        }
        val day = openReport()
        idleUntil { day.binding.scoreText.text.isNotEmpty() }
        // The score is the mean of the event confidences: (60 + 80) / 2 = 70.
        assertEquals("70", day.binding.scoreText.text.toString())
        assertEquals("7h 30min", day.binding.sleepDurationText.text.toString())
    }

    @Test
    fun aPickedPastDayShowsItsNightOrNoneUntilBackToToday() {
        val today = Calendar.getInstance()
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DATE, -1) }
        storeNight(yesterday, 60)
        storeNight(today, 80)
        val day = openReport()
        // Today's night, scored 80, is the one shown first.
        idleUntil { day.binding.scoreText.text.toString() == "80" }
        assertEquals("80", day.binding.scoreText.text.toString())
        val backToToday = report!!.binding.scrollCurrentText
        // While today is shown, the report's back-to-today control is hidden.
        assertFalse(backToToday.isShown)

        // The callback is built for the day page and invoked with a timestamp, as the date picker
        // would do.
        DateSelectCallback(day)(yesterday.timeInMillis)
        idleUntil { day.binding.scoreText.text.toString() == "60" }
        assertEquals("60", day.binding.scoreText.text.toString())
        assertTrue(backToToday.isShown)
        // A day with no night shows the empty view and none of the last night
        DateSelectCallback(day)((yesterday.clone() as Calendar).apply { add(Calendar.DATE, -1) }.timeInMillis)
        idleUntil { day.binding.emptyLayout.root.isVisible }
        // Both the score and the duration must be hidden, not just left showing the previous
        // night's values.
        assertFalse(day.binding.scoreText.isShown || day.binding.sleepDurationText.isShown)

        // The report's own control brings the day page back to today's night and hides itself
        // again.
        backToToday.performClick()
        idleUntil { day.binding.scoreText.text.toString() == "80" }
        assertEquals("80", day.binding.scoreText.text.toString())
        assertFalse(backToToday.isShown)
        assertTrue(day.binding.scoreText.isShown && day.binding.sleepDurationText.isShown)
    }

    @Test
    fun aChangeToTodaysShownNightReloadsTodaysReport() {
        storeNight(Calendar.getInstance(), 80)
        val day = openReport()
        idleUntil { day.binding.scoreText.text.toString() == "80" }
        val dao = SQLDatabase.getInstance().sleepDao()
        // The test stores only one night, so queryAll() must return exactly one row.
        val night = runBlocking { dao.queryAll() }.single()
        // Adding a 40 beside the stored 80 moves the mean to 60, which shows that the page really
        // reloaded.
        runBlocking { dao.insertOrUpdateSleepClassifyEvent(SleepClassifyEventEntity(night.id, 40, 1, night.startTime + 3_600_000L, 1)) }
        // No day was picked: the shown night's records changed, and the report reloads today's night, not 1 Jan 1970
        ApplicationScopeViewModelProvider.eventBusCore.post(MonthChangeEvent::class.java.name, MonthChangeEvent(setOf(night.id)))
        // The wait ends on either outcome, so a reload onto the empty page fails at the assertions
        // below instead of timing out.
        idleUntil { day.binding.scoreText.text.toString() == "60" || day.binding.emptyLayout.root.isVisible }
        assertEquals("60", day.binding.scoreText.text.toString())
        assertFalse(day.binding.emptyLayout.root.isVisible)
    }

    @Test
    fun twoNightsOfTheWeekAndOfTheMonthAreCharted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode("", ""))
        // With Sunday as the first day, this is the Sunday of the current week, so it and the next
        // day fall in the same week.
        val sunday = Calendar.getInstance().apply { firstDayOfWeek = Calendar.SUNDAY; set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) }
        storeNight(sunday, 60)
        storeNight((sunday.clone() as Calendar).apply { add(Calendar.DATE, 1) }, 80)
        // the day page's week tab opens the week page
        openReport().binding.topLayout.tvWeekSelect.performClick()
        val week = page<ReportWeekFragment>()
        // The week's average quality is (60 + 80) / 2 = 70, read from the end of the label.
        idleUntil { week.binding.sleepQualityAverageText.text.endsWith("70") }
        assertTrue(week.binding.sleepQualityAverageText.text.endsWith("70"))
        // Only the two stored nights count as non-empty entries of the week.
        assertEquals(2, week.viewModel.sleepEntities.count { !it.isEmpty })

        // then two nights at the month's start (where the week's nights aren't): the month averages its own nights
        val stored = mutableMapOf(sunday.clone() as Calendar to 60, (sunday.clone() as Calendar).apply { add(Calendar.DATE, 1) } to 80)
        for ((offset, score) in listOf(0 to 50, 1 to 70)) {
            val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1 + offset) }
            // A day of the month that already holds one of the week's nights is skipped, so no day
            // gets two nights.
            if (stored.keys.none { TimeUtils.isSameDay(it.timeInMillis, day.timeInMillis) }) {
                storeNight(day, score)
                stored[day] = score
            }
        }
        val thisMonth = Calendar.getInstance()[Calendar.MONTH]
        // Only nights in the current month count, and the mean is rounded: with all four nights it
        // is (60 + 80 + 50 + 70) / 4 = 65, and with only the two month-start nights it is 60.
        val expected = Math.round(stored.filterKeys { it[Calendar.MONTH] == thisMonth }.values.average()).toString()
        // The week page's top bar switches the report to its month page.
        week.binding.reportTopLayout.tvMonthSelect.performClick()
        val month = page<ReportMonthFragment>()
        idleUntil { month.binding.tvQualityAverage.text.endsWith(expected) }
        assertTrue(month.binding.tvQualityAverage.text.endsWith(expected))
    }

    @Test
    fun aBedtimeAfterMidnightIsTheWeeksLatest() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode("", ""))
        val sunday = Calendar.getInstance().apply { firstDayOfWeek = Calendar.SUNDAY; set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) }
        // to bed at 23:00, 23:30 and 00:30
        listOf(480, 450, 390).forEachIndexed { i, m -> storeNight((sunday.clone() as Calendar).apply { add(Calendar.DATE, i) }, 60, minutes = m) }
        openReport().binding.topLayout.tvWeekSelect.performClick()
        val stats = page<ReportWeekFragment>().binding.sleepTimeStats
        // The stats are filled asynchronously, so the test waits until the min text holds a time.
        idleUntil { stats.minText.text.contains(":") }
        // A bedtime after midnight counts as later than 23:30, so 00:30 is the week's maximum;
        // takeLast(5) drops any label before the time.
        assertEquals("00:30", stats.maxText.text.takeLast(5))
        assertEquals("23:00", stats.minText.text.takeLast(5))
    }

    @Test
    fun anEmptyDatabaseShowsTheDemoData() {
        // Nothing is stored, so every value shown here comes from the report's built-in example
        // data.
        val day = openReport()
        idleUntil { day.binding.scoreText.text.isNotEmpty() }
        // the code's own example night of Nov 2023: 9 h 9 min, its events' average confidence 49
        assertEquals("9h 9min", day.binding.sleepDurationText.text.toString())
        assertEquals("49", day.binding.scoreText.text.toString())
        // and its sample week of July 2024, whose scores average 81
        day.binding.topLayout.tvWeekSelect.performClick()
        val week = page<ReportWeekFragment>()
        idleUntil { week.binding.sleepQualityAverageText.text.endsWith("81") }
        assertTrue(week.binding.sleepQualityAverageText.text.endsWith("81"))
    }
}
