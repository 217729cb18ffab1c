/*
 * Extends ServerTest, so UpdateRepository.checkVersion gets its answer from the test server. Each
 * test starts the update flow from a MainActivity and reads the started intent from the activity's
 * shadow. It then builds VersionUpdateActivity from that intent and clicks its buttons. Every
 * dialog controller built goes into the dialog list so close() can tear it down along with main.
 * pendingCallback is read and written through the class, so close() clears it after each test to
 * keep one test's callback from reaching the next.
 */
package app.update

import android.view.View
import android.widget.TextView
import app.data.UpdateRepository
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.activity.VersionUpdateActivity
import com.melrivan.ui.activity.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.ServerTest

/** The update check: the server's newer version shows the update dialog; a closed optional one is skipped after. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest : ServerTest() {
    /**
     * Only built here; each test calls setup() on it before use.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)
    private val dialog = ArrayList<org.robolectric.android.controller.ActivityController<VersionUpdateActivity>>()

    @After
    fun close() {
        (dialog + main).forEach { it.pause().stop().destroy() }
        VersionUpdateActivity.pendingCallback = null
    }

    @Test
    fun aClosedOptionalUpdateIsSkippedAndTheCheckGoesOn() {
        val repo = UpdateRepository()
        // Both !! make the test fail at once if the server returns no version info.
        val info = runBlocking { repo.checkVersion() }!!.info!!
        assertTrue(info.hasNewVersion())
        val activity = main.setup().get()
        val answers = ArrayList<Boolean>()
        // The callback records each answer the checker gives, so the test can count how many
        // checks answered and what they said.
        val checker = UpdateChecker(activity, info, UpdateChecker.defaultChannel) { answers += it }

        checker.checkUpdate()
        val shown = shadowOf(activity).nextStartedActivity
        assertEquals(VersionUpdateActivity::class.java.name, shown.component!!.className)
        val screen = Robolectric.buildActivity(VersionUpdateActivity::class.java, shown).also { dialog += it }.setup().get()
        // The version text comes from the server's reply that checkVersion fetched.
        assertEquals("1.1", screen.findViewById<TextView>(R.id.tv_version)!!.text.toString())
        screen.findViewById<View>(R.id.tv_close)!!.performClick()
        assertEquals(listOf(false), answers)
        // Closing the optional dialog stores the version code as ignored; the second check below
        // depends on it.
        assertTrue(repo.isIgnored(info.versionCode.toString()))

        // With the version ignored, the second check starts no screen but still answers false, so
        // the callers' check goes on.
        checker.checkUpdate()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(false, false), answers)
    }

    @Test
    fun thePushedCheckUpdatesThroughTheStore() {
        val repo = UpdateRepository()
        runBlocking { repo.checkVersion() }
        val activity = main.setup().get()
        val answers = ArrayList<Boolean>()
        // The skip and download steps are passed as references to the repository's own methods, so
        // the dialog acts on the repository that checkVersion filled.
        VersionUpdateActivity.check(activity, false, repo::skipVersion, repo::download, {}) { answers += it }
        // check starts the dialog only after main looper work, so the looper is drained before the
        // started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = shadowOf(activity).nextStartedActivity
        val screen = Robolectric.buildActivity(VersionUpdateActivity::class.java, shown).also { dialog += it }.setup().get()
        screen.findViewById<View>(R.id.tv_ok)!!.performClick()
        assertEquals(listOf(true), answers)
        assertTrue(screen.isFinishing)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aClosedDialogLetsGoOfItsStarter() {
        val repo = UpdateRepository()
        runBlocking { repo.checkVersion() }
        val activity = main.setup().get()
        VersionUpdateActivity.check(activity, false, repo::skipVersion, repo::download, {}) {}
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(VersionUpdateActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        screen.get().findViewById<View>(R.id.tv_close)!!.performClick()
        screen.pause().stop().destroy()
        // Closing and destroying the dialog must clear the static callback, or it would keep
        // holding the MainActivity that started it.
        assertNull(VersionUpdateActivity.pendingCallback)
    }
}
