/*
 * Stores one pressure, heart-rate and glucose reading, then checks the home charts' masks over
 * several rounds, each round in a fresh MainActivity. In the round with index unlocked, every page
 * before that index should be unmasked and the rest masked. The round then unlocks the next page
 * by calling its chart's reward listener, onAdClosed, directly. Because each round builds a new
 * activity, the checks show that an unlock outlives the activity and affects its own chart only.
 * The second test checks that the pressure chart's bars stay within its left axis range.
 */
package com.melrivan.ui.fragment.home.item

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import app.data.RecordStatusHolder.RecordStatus
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.postEvent
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.fragment.home.RealTimeInfoFragment
import events.NavigationIntent
import events.RealTimeEvent
import kotlinx.coroutines.runBlocking
import manager.HomeManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tools.idleUntil
import tools.resetDatabase

/** Each home chart's reward ad unlocks that chart alone: the home opened again shows it unmasked and the others as they were. */
@RunWith(RobolectricTestRunner::class)
class ChartRewardUnlockTest {

    /**
     * Controllers are destroyed in each test's finally block, so only the database is left to
     * reset here.
     */
    @After
    fun close() {
        resetDatabase()
    }

    /**
     * Each chart type names its mask binding differently; the else branch casts, so any other
     * fragment type throws ClassCastException.
     */
    private fun maskOf(chart: Fragment) = when (chart) {
        is ItemPressureChartFragment -> chart.binding.layoutMask
        is ItemHeartRateChartFragment -> chart.binding.mask
        else -> (chart as ItemSugarChartFragment).binding.maskBinding
    }

    /** The ad stand-in never fills: the reward comes straight from the chart's own listener. */
    private fun watchReward(chart: Fragment) = when (chart) {
        is ItemPressureChartFragment -> PressureRewardAdListener(chart)
        is ItemHeartRateChartFragment -> HeartRateRewardAdListener(chart)
        else -> SugarRewardAdListener(chart as ItemSugarChartFragment)
    }.onAdClosed(0L, 0.0)

    @Test
    fun eachRewardUnmasksItsOwnChart() {
        val now = System.currentTimeMillis()
        runBlocking {
            SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(BloodPressureEntity(1, 0, 120, 80, 70, now))
            SQLDatabase.getInstance().heartRateDao().insertOrUpdate(HeartRateEntity(1, 0, 70, RecordStatus.RESTING.code, now))
            SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(BloodGlucoseEntity(1, 0, 90f, BloodGlucoseRecord.FASTING.code, now))
        }
        // (pages + null) gives one more round than there are pages. If there are three, round 0
        // expects all three charts masked, and round 3, whose next is null, unlocks nothing and
        // expects none masked.
        val pages = HomeManager.pageList()
        (pages + null).forEachIndexed { unlocked, next ->
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            // The finally block destroys the round's activity even when an assert fails, so that
            // no activity is left running.
            try {
                postEvent(NavigationIntent(MainTab.HOME))
                val home = controller.get().supportFragmentManager.fragments.filterIsInstance<RealTimeInfoFragment>().single()
                // Each page loads its reading when turned to; the charts unlocked so far show no mask
                pages.indices.forEach { i ->
                    postEvent(RealTimeEvent(i))
                    // Waits until the page's fragment exists and its mask text is filled in, the
                    // sign that the page has loaded its reading.
                    idleUntil { home.childFragmentManager.findFragmentByTag("f$i")?.let { maskOf(it).maskText.text.isNotEmpty() } == true }
                    val mask = maskOf(home.childFragmentManager.findFragmentByTag("f$i")!!)
                    // The mask text is the same watch-video string on every chart, whether its
                    // mask is shown or not.
                    assertEquals(home.getString(R.string.blood_pressure_WatchVideo), mask.maskText.text.toString())
                    // pages[i].name names the failing page; the mask must be visible exactly when
                    // i >= unlocked.
                    assertEquals(pages[i].name, i >= unlocked, mask.maskRoot.isVisible)
                }
                if (next != null) {
                    postEvent(RealTimeEvent(unlocked))
                    // The fragment already exists, because the loop above turned to every page.
                    val chart = home.childFragmentManager.findFragmentByTag("f$unlocked")!!
                    watchReward(chart)
                    idleUntil { !maskOf(chart).maskRoot.isVisible }
                    assertFalse(next.name, maskOf(chart).maskRoot.isVisible)
                }
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }

    @Test
    fun theSamplePressureBarsFitTheAxis() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            postEvent(NavigationIntent(MainTab.HOME))
            val home = controller.get().supportFragmentManager.fragments.filterIsInstance<RealTimeInfoFragment>().single()
            val page = HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.PRESSURE)
            postEvent(RealTimeEvent(page))
            // No readings are stored in this test, so the bars waited for are whatever the chart
            // shows without any data.
            idleUntil { (home.childFragmentManager.findFragmentByTag("f$page") as? ItemPressureChartFragment)?.binding?.barChart?.dataList?.isNotEmpty() == true }
            val chart = (home.childFragmentManager.findFragmentByTag("f$page") as ItemPressureChartFragment).binding.barChart
            // Every bar's startValue must not exceed leftMaxValue, and its endValue must not fall
            // below leftMinValue.
            assertTrue(chart.dataList.all { it.startValue <= chart.leftMaxValue && it.endValue >= chart.leftMinValue })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
