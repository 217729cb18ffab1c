/*
 * Drives the ready, go and over pages of a breathing session on a paused main looper, so each
 * idleFor call stands in for that much session time. Controllers are collected in opened and
 * closed after each test. Vibration is switched off in the shared BreathConfigStore before any
 * session runs. A back press raises a CommonTipDialog, found among the fragments. One of its two
 * buttons resumes the session and the other ends it.
 */
package com.melrivan.ui.activity.breath

import android.os.Looper
import android.view.View
import app.data.BreathConfigStore
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.dialog.CommonTipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A breathing session: the ready page starts it, its phases run, and it ends on the over page. */
@RunWith(RobolectricTestRunner::class)
class BreatheFlowTest {

    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun aSessionRunsItsPhasesAndEndsOnTheOverPage() {
        // The vibrator is looked up under a hidden service name, which reads as "": the test turns vibration off.
        BreathConfigStore.vibration = false
        val ready = Robolectric.buildActivity(BreatheReadyActivity::class.java).setup().also { opened += it }.get()
        ready.binding.tvStart.performClick()
        // The ready page starts the session by intent, and that intent then builds the go page.
        val goIntent = shadowOf(ready).nextStartedActivity
        assertEquals(BreatheGoActivity::class.java.name, goIntent.component?.className)

        val go = Robolectric.buildActivity(BreatheGoActivity::class.java, goIntent).setup().also { opened += it }.get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(5))
        // Five seconds in, the go page still shows its ready view.
        assertEquals(View.VISIBLE, go.binding.viewReady.visibility)

        // Back asks whether to leave and pauses the session; "cancel" goes on with it.
        go.onBackPressedDispatcher.onBackPressed()
        // Two minutes pass while the dialog is up and no over page starts, so the session does not
        // advance while it is paused.
        looper.idleFor(Duration.ofSeconds(120))
        assertNull(shadowOf(go).nextStartedActivity)
        val dialog = go.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single()
        // tv_close is the dialog's cancel; it resumes the session.
        dialog.requireDialog().findViewById<View>(R.id.tv_close)!!.performClick()

        looper.idleFor(Duration.ofSeconds(70))
        // Seventy more seconds of running time end the session, which starts the over page.
        assertEquals(BreatheOverActivity::class.java.name, shadowOf(go).nextStartedActivity.component?.className)
    }

    @Test
    fun confirmingTheExitEndsTheSessionWithoutTheOverPage() {
        BreathConfigStore.vibration = false
        // The go page is built on its own here, without passing through the ready page.
        val go = Robolectric.buildActivity(BreatheGoActivity::class.java).setup().also { opened += it }.get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(5))
        go.onBackPressedDispatcher.onBackPressed()
        looper.idle()
        val dialog = go.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single()
        // tv_ok confirms leaving.
        dialog.requireDialog().findViewById<View>(R.id.tv_ok)!!.performClick()

        looper.idleFor(Duration.ofSeconds(120))
        // Even after two more minutes the page has only finished; no over page was started.
        assertTrue(go.isFinishing)
        assertNull(shadowOf(go).nextStartedActivity)
    }
}
