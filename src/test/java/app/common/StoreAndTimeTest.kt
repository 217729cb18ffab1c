package app.common

import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

/** The key-value store's round trips and the day and week arithmetic that the reminders and reports rest on. */
@RunWith(RobolectricTestRunner::class)
class StoreAndTimeTest {

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long =
        GregorianCalendar(year, month, day, hour, minute).timeInMillis

    @Test
    fun storeRoundTrips() {
        MmkvStore.putObject("playlist", arrayListOf("a", "b"), true)
        assertEquals(listOf("a", "b"), MmkvStore.getObject("playlist", object : TypeToken<ArrayList<String>>() {}, true) { arrayListOf() })
        // An absent or unreadable object gives the caller's default.
        assertEquals(listOf("none"), MmkvStore.getObject("absent", object : TypeToken<List<String>>() {}, false) { listOf("none") })
        MmkvStore.putString("broken", "{", false)
        assertEquals(emptyList<String>(), MmkvStore.getObject("broken", object : TypeToken<List<String>>() {}, false) { emptyList() })

        // A list is a count plus one JSON entry per index, as the weather cache reads it back.
        MmkvStore.putList("key_cache_weather_today", listOf("x", "y", "z"), false)
        assertEquals(3, MmkvStore.getIntOrZero("key_cache_weather_today_array_index", false))
        assertEquals("\"y\"", MmkvStore.getStringOrEmpty("key_cache_weather_today1", false))

        // Values written through the store and straight through MMKV meet in one instance.
        MmkvStore.putDouble("key_location_lat", 51.5)
        assertEquals(51.5, MmkvStore.cachedMmkv!!.decodeDouble("key_location_lat"), 0.0)
        MmkvStore.mmkv!!.encode("last", 42L)
        assertEquals(42L, MmkvStore.getLongOrZero("last", true))
        MmkvStore.removeVel("last", null, false)
        assertEquals(0L, MmkvStore.getLong("last", false))

        // Hidden keys can read alike: a value of another type under the same key reads as the default.
        MmkvStore.putLong("shared", 7L, false)
        assertEquals(listOf("none"), MmkvStore.getObject("shared", object : TypeToken<List<String>>() {}, false) { listOf("none") })
        assertEquals(0, MmkvStore.getIntOrZero("shared", false))
    }

    @Test
    fun dayAndWeekBoundaries() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val lateEvening = at(2024, Calendar.MARCH, 30, 23, 59)
        val afterMidnight = at(2024, Calendar.MARCH, 31, 0, 1)
        assertFalse(TimeUtils.isSameDay(lateEvening, afterMidnight))
        assertTrue(TimeUtils.isSameDay(afterMidnight, at(2024, Calendar.MARCH, 31, 23, 59)))
        assertEquals(at(2024, Calendar.MARCH, 31, 0, 0), TimeUtils.startOfDay(afterMidnight))
        // 31 March 2024 is 23 hours long in Berlin: the day still ends just before the next midnight.
        assertEquals(at(2024, Calendar.APRIL, 1, 0, 0) - 1, TimeUtils.endOfDay(afterMidnight))
        assertEquals(1, TimeUtils.daysBetween(afterMidnight, lateEvening))
        assertEquals(at(2024, Calendar.MARCH, 31, 7, 30), TimeUtils.millisAt(afterMidnight, 7, 30))

        // Monday is 1 and Sunday 7: treatments count days below 6 as weekdays.
        assertEquals(6, TimeUtils.dayOfWeek(lateEvening))
        assertEquals(7, TimeUtils.dayOfWeek(afterMidnight))
        assertEquals(1, TimeUtils.dayOfWeek(at(2024, Calendar.APRIL, 1, 12, 0)))

        // The weekly report steps one week back and on, the monthly one a month.
        assertEquals(at(2024, Calendar.MARCH, 24, 0, 1), TimeUtils.shiftWeeks(Calendar.WEEK_OF_YEAR, afterMidnight, true))
        assertEquals(at(2024, Calendar.APRIL, 30, 23, 59), TimeUtils.shiftMonths(Calendar.MONTH, lateEvening, false))

        // A wake-up alarm set for a time already past today rings tomorrow.
        val now = at(2024, Calendar.MARCH, 30, 8, 0)
        assertEquals(at(2024, Calendar.MARCH, 31, 7, 0), DateFormatter.nextAlignedTime(now, 7, 0))
        assertEquals(at(2024, Calendar.MARCH, 30, 9, 0), DateFormatter.nextAlignedTime(now, 9, 0))
        // A quiet period that spans midnight.
        val period = Pair(at(2024, Calendar.MARCH, 1, 22, 0), at(2024, Calendar.MARCH, 1, 7, 0))
        assertTrue(DateFormatter.isInPeriod(at(2024, Calendar.MARCH, 30, 23, 0), period))
        assertTrue(DateFormatter.isInPeriod(at(2024, Calendar.MARCH, 30, 6, 59), period))
        assertFalse(DateFormatter.isInPeriod(at(2024, Calendar.MARCH, 30, 7, 0), period))
    }

    @Test
    fun ageTurnsOverOnTheBirthdayAfterALeapYear() {
        // Born on 1 March of a leap year: a year old on 1 March of the common year after.
        val birth = Date(at(2000, Calendar.MARCH, 1, 8, 0))
        assertEquals(1, DateFormatter.ageBetween(birth, Date(at(2001, Calendar.MARCH, 1, 12, 0))))
        assertEquals(0, DateFormatter.ageBetween(birth, Date(at(2001, Calendar.FEBRUARY, 28, 12, 0))))
    }
}
