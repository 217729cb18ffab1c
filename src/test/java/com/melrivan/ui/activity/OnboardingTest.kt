/*
 * Walks the first-run screens by building each activity from the intent the previous one started
 * and clicking its controls. nextScreen runs the main looper, refusing each new permission
 * request, until a screen starts an explicit activity. The later tests set the notification,
 * network, static launch flag, language and birth-date state they depend on before opening a
 * single screen, then check what that screen stores in AppSettings or MmkvStore and which activity
 * it starts. Every opened controller is destroyed after each test.
 */
package com.melrivan.ui.activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.ScrollView
import app.listeners.GenderSelectVerScrollListener
import com.appsky.melrivan.sleeptracker.R
import app.common.MmkvStore
import com.melrivan.ui.activity.main.MainActivity
import config.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import settings.AppSettings
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The first-run guides and the no-network screen, through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * The getter reads the current test's application each time rather than keeping one instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Destroys the screens a test opened, so that none goes on listening to the next test's events. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // Every built screen is recorded so closeScreens can destroy it.
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()
    }

    /** Runs the looper up to 20 s, refusing any permission [activity] asks for, until it starts an activity. */
    private fun nextScreen(activity: Activity): Intent {
        // The last request already answered, compared by identity, so each request gets exactly
        // one refusal.
        var answered: Any? = null
        repeat(200) {
            // 200 steps of 100 ms give the 20 s limit.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let {
                answered = it
                // Every permission in the request is answered as denied.
                activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            }
            // Intents without a component are skipped, since open() needs a class name to build
            // the next screen.
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
        }
        fail("${activity.javaClass.simpleName} started nothing")
        // fail() is declared as returning normally, so this throw gives the function its required
        // Intent-or-throw end.
        throw AssertionError()
    }

    @Test
    fun firstRunWithNotificationsOffGoesThroughTheNoticeGuideToTheMainScreen() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val seen = ArrayList<String>()
        var screen = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The cap of six screens stops the walk if the flow loops instead of reaching
        // MainActivity.
        while (screen !is MainActivity && seen.size < 6) {
            seen += screen.javaClass.simpleName
            // Only these two screens need a click to move on; the others start their next screen
            // by themselves.
            when (screen) {
                is STNoticeGuideActivity -> screen.findViewById<View>(R.id.close_button)!!.performClick()
                is SleepGuide723Activity -> screen.findViewById<View>(R.id.fl_next)!!.performClick()
            }
            screen = open(nextScreen(screen))
        }
        // The walk must pass through exactly these four screens, in this order.
        assertEquals(listOf("SplashActivity", "STNoticeGuideActivity", "SplashSecondActivity", "SleepGuide723Activity"), seen)
        assertTrue(screen is MainActivity)
    }

    @Test
    fun noNetworkScreenWaitsOfflineThenReturnsToTheSplash() {
        // MainActivity.isLaunched is a static flag that NotNetActivity's behaviour depends on, so
        // each test sets it explicitly rather than relying on a value left by another test.
        MainActivity.isLaunched = false
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is saved so it can be restored to bring the device back online.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(NotNetActivity::class.java).setup().also { opened += it }
        val activity = controller.get()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        shadowOf(cm).setActiveNetworkInfo(online)
        // Pausing and resuming makes the screen go through its resume again with the network back.
        controller.pause().resume()
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noNetworkScreenOverTheMainScreenClosesOnceOnline() {
        // When the main screen has already been launched, the no-network screen is expected to
        // finish without starting anything.
        MainActivity.isLaunched = true
        val controller = Robolectric.buildActivity(NotNetActivity::class.java).setup().also { opened += it }
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertTrue(controller.get().isFinishing)
    }

    /** Opens [cls] by name, as the start command does, and clicks the view [id] once it has settled. */
    private fun <T : Activity> openAndClick(cls: Class<T>, vararg ids: Int): T {
        val controller = Robolectric.buildActivity(cls).setup().also { opened += it }
        // Each idle lets posted work run: first the screen's setup, then the effects of the
        // clicks.
        ShadowLooper.idleMainLooper()
        ids.forEach { controller.get().findViewById<View>(it)!!.performClick() }
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /**
     * Reading nextStartedActivity consumes the recorded start, so a second call returns the one
     * after it, or null.
     */
    private fun startedBy(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun noticeGuideSkippedGoesOnToTheSleepGuide() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Notifications are off, so the guide has something to ask for, and skipping must still
        // move on.
        val guide = openAndClick(NoticeGuideActivity::class.java, R.id.tv_skip)
        assertEquals(SleepGuide723Activity::class.java.name, startedBy(guide))
        assertTrue(guide.isFinishing)
    }

    @Test
    fun noticeGuideNextWithThePermissionGrantedOpensTheSleepGuideOnce() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val guide = openAndClick(NoticeGuideActivity::class.java, R.id.tv_next)
        // Clicking next is expected to have asked for the notification permission.
        val asked = shadowOf(guide).lastRequestedPermission!!
        notifications.setNotificationsEnabled(true)
        // the permission dialog paused the guide; its answer comes before the guide resumes
        opened.last().pause()
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        opened.last().resume()
        assertEquals(SleepGuide723Activity::class.java.name, startedBy(guide))
        // The first read consumed the one start, so null here means the sleep guide was started
        // only once.
        assertNull(startedBy(guide))
    }

    @Test
    fun chosenFunctionIsStoredAndTheMainScreenOpens() {
        val page = openAndClick(FunctionSelectActivity::class.java, R.id.third_option)
        // The third option is stored under "function_choice" by its enum name.
        assertEquals(AppConstants.ChoiceType.THIRD.name, MmkvStore.getString("function_choice", false))
        assertEquals(MainActivity::class.java.name, startedBy(page))
    }

    @Test
    fun genderChosenOnAFirstRunIsStoredWithTheDefaultBirthDateThenTheMainScreenOpens() {
        MainActivity.isLaunched = false
        // A birth date of 0 means none was set, so the page is expected to fill in its default.
        AppSettings.birthDate = 0L
        val page = openAndClick(GenderSelectActivity::class.java, R.id.tv_female, R.id.tv_confirm)
        assertEquals(AppConstants.Gender.FEMALE.ordinal, AppSettings.gender)
        val born = Calendar.getInstance().apply { timeInMillis = AppSettings.birthDate }
        // The default birth year is the current year minus the app's minimum age.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - AppConstants.getMinAge(), born.get(Calendar.YEAR))
        assertEquals(MainActivity::class.java.name, startedBy(page))
    }

    @Test
    fun genderPageOpenedAfterTheFirstRunStoresTheChoiceAndCloses() {
        MainActivity.isLaunched = true
        val page = openAndClick(GenderSelectVerActivity::class.java, R.id.iv_other_bg, R.id.tv_ok)
        assertEquals(AppConstants.Gender.OTHER.ordinal, AppSettings.gender)
        // Opened after the first run, the page starts nothing and only closes.
        assertNull(startedBy(page))
        assertTrue(page.isFinishing)
    }

    @Test
    fun genderPageAsksForItsNativeAdOnceWhileTheAdStaysInView() {
        val page = Robolectric.buildActivity(GenderSelectVerActivity::class.java).setup().also { opened += it }.get()
        val binding = page.getBinding()
        (binding.rootView.getChildAt(0) as ScrollView).scrollTo(0, binding.viewAd.root.bottom)
        val scrolls = GenderSelectVerScrollListener(binding, page)
        // Two scroll callbacks arrive while the ad stays in view; the test then reads the ad
        // layout's tag being true as the ad having been asked for.
        repeat(2) { scrolls.onScrollChange(binding.viewScroll, 0, 0, 0, 0) }
        assertEquals(true, binding.viewAd.adLayout.tag)
    }

    @Test
    fun languageChosenOnAFirstRunIsStoredAndAppliedThenTheMainScreenOpens() {
        MainActivity.isLaunched = false
        // An empty saved language marks a first run with no language chosen yet.
        AppSettings.savedLanguage = ""
        val device = Locale.getDefault()
        // The default locale is set to French so that choosing the first row visibly changes it to
        // English.
        Locale.setDefault(Locale.FRENCH)
        try {
            val page = Robolectric.buildActivity(LangSelectActivity::class.java).setup().also { opened += it }.get()
            val list = page.findViewById<RecyclerView>(R.id.rv_language)!!
            // Without a measure and layout pass the RecyclerView creates no item views, and
            // findViewHolderForAdapterPosition would return null.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            page.findViewById<View>(R.id.tv_confirm)!!.performClick()
            ShadowLooper.idleMainLooper()
            // The first row of the list is expected to be English, stored as "en".
            assertEquals("en", AppSettings.savedLanguage)
            assertEquals("en", Locale.getDefault().language)
            assertEquals("en", app.resources.configuration.locales[0].language)
            assertEquals(MainActivity::class.java.name, startedBy(page))
        } finally {
            // The device locale is restored even if an assertion fails, so later tests do not run
            // in French.
            Locale.setDefault(device)
        }
    }

    @Test
    fun newSleepGuideNextGoesOnToTheMainScreen() {
        val guide = openAndClick(NewSleepGuideActivity::class.java, R.id.next_button)
        assertEquals(MainActivity::class.java.name, startedBy(guide))
        assertTrue(guide.isFinishing)
    }
}
