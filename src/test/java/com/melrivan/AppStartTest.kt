/*
 * Boots through the manifest's Application and launcher against the test server that ServerTest
 * supplies, and resets the database after each test. runSplash fires the launch intent and steps
 * the main looper in 100 ms slices, collecting every activity the application starts. The timed
 * test pauses the Choreographer so the progress bar's frames follow the looper's clock. The dream
 * test seeds rows through the DAO, starts the splash, and polls with idleUntil until the start-up
 * tasks' effects appear.
 */
package com.melrivan

import com.appsky.melrivan.sleeptracker.R
import android.provider.Settings
import android.text.format.DateUtils
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.DreamEntity
import com.melrivan.ui.activity.SplashActivity
import com.melrivan.ui.activity.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import settings.AppSettings
import tools.ServerTest
import tools.idleUntil
import tools.resetDatabase
import java.util.concurrent.TimeUnit

/** The start: Robolectric creates the Application that the manifest names; its launcher is the splash, which routes on. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : ServerTest() {
    @After
    fun closeDb() = resetDatabase()

    @Test
    fun manifestBootsPressureAppThatHandsOutTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is PressureApp)
        // Ktx.app and AppContextHolder must hand out this same instance, and Ktx.n must resolve
        // strings from the same resources.
        assertSame(app, Ktx.app)
        assertSame(app, PressureApp.AppContextHolder.context())
        assertEquals(app.getString(R.string.pressure_app_name), Ktx.n.getString(R.string.pressure_app_name))
    }

    /** Launches the manifest's launcher and runs it 20 s; the activities it started. */
    private fun runSplash(): List<String> {
        val app = RuntimeEnvironment.getApplication()
        // This is the intent the launcher would use; the assertion ties the manifest's launcher
        // entry to SplashActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val started = ArrayList<String>()
        // 200 slices of 100 ms make the 20 s; nextStartedActivity removes one intent per call, so
        // the list keeps the order the activities were started in.
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(app).nextStartedActivity?.let { it.component?.let { c -> started += c.className } }
        }
        return started
    }

    @Test
    fun returningUserGoesFromTheSplashToTheMainScreen() {
        AppSettings.need723Guide = false
        assertEquals(listOf(MainActivity::class.java.name), runSplash())
        // One start counts once and stamps the last launch time.
        assertEquals(1L, AppSettings.launchCount)
        assertTrue(AppSettings.lastLaunchTime > 0)
    }

    /** With frames on the looper's clock, the splash waits for its progress bar (12 s for a returning user) before it routes on. */
    @Test
    fun theSplashRoutesOnOnlyOnceItsBarIsFull() {
        AppSettings.need723Guide = false
        // A non-zero last launch time, with the guide off, is what this test relies on for the
        // returning user's 12 s bar.
        AppSettings.lastLaunchTime = 1L
        ShadowChoreographer.setPaused(true)
        try {
            val app = RuntimeEnvironment.getApplication()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // At 6 s of a 12 s bar the progress should be about half, so the 40 to 60 range allows
            // for frame timing.
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
            assertNull(shadowOf(app).nextStartedActivity)
            assertTrue(splash.getBinding().loadingProgress.progress in 40..60)
            // 6 s plus 8 s makes 14 s, past the 12 s bar, so the splash must have routed on by
            // now.
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        } finally {
            // Unpausing in finally keeps a paused Choreographer from slowing the frames of later
            // tests.
            ShadowChoreographer.setPaused(false)
        }
    }

    /** A start (the splash's start-up tasks) drops the dreams not updated for 30 days, keeps the newer ones and fetches the missing snore model. */
    @Test
    fun aStartDropsDreamsOlderThanThirtyDaysAndFetchesTheSnoreModel() {
        val app = RuntimeEnvironment.getApplication()
        // A fixed device id is in place before the splash starts its start-up tasks.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val dreams = SQLDatabase.getInstance().dreamDao()
        val now = System.currentTimeMillis()
        runBlocking {
            // 31 and 29 days sit on either side of the 30-day cutoff, so exactly one dream must
            // go.
            dreams.insertOrUpdate(DreamEntity(1, "old", now - 31 * DateUtils.DAY_IN_MILLIS))
            dreams.insertOrUpdate(DreamEntity(2, "new", now - 29 * DateUtils.DAY_IN_MILLIS))
        }
        AppSettings.need723Guide = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { runBlocking { dreams.queryAllDreamIds() } == listOf(2L) }
        assertEquals(listOf(2L), runBlocking { dreams.queryAllDreamIds() })
        val models = SQLDatabase.getInstance().snoreModelDao()
        // Polls until the fetched model's file exists, since the download runs off the main
        // thread.
        idleUntil { runBlocking { models.querySnoreModelEntity() }?.snoreFileExist() == true }
        assertTrue(runBlocking { models.querySnoreModelEntity() }!!.snoreFileExist())
    }
}
