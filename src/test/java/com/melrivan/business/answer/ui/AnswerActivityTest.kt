/*
 * Runs the answer screen in Robolectric against the local server and checks, after each click,
 * which of the intro, ask and answer layouts is visible. The user power is raised before the
 * activity is built and set back to all zeros afterwards, because VipManager keeps it across
 * tests. Idling the main looper after each click lets posted view changes run before the
 * assertions. An empty question must leave the screen on step 2 with nothing stored in extras.
 */
package com.melrivan.business.answer.ui

import android.os.Looper
import android.view.View
import com.melrivan.model.UserPower
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer
import vip.VipManager
import java.time.Duration
import tools.runClockUntil

/** The answer screen, one step at a time: intro, then the question (an empty one is refused), then the server's answer typed out. */
@RunWith(RobolectricTestRunner::class)
class AnswerActivityTest {

    @After
    fun notVip() = VipManager.updateUserPower(UserPower(0, 0, 0, 0, 0, ""), true)

    @Test
    fun aVipAsksAndTheAnswerIsRevealedAfterAnEmptyQuestionIsRefused() {
        // Started before the activity is built so that the question sent from the ask step reaches
        // it.
        LocalServer.startForApp()
        VipManager.updateUserPower(UserPower(1, 1, 0, 0, 0, ""), true)
        val activity = Robolectric.buildActivity(AnswerActivity::class.java).setup().get()
        val binding = activity.mBinding
        // A lambda, so each call reads the current visibility of the three step roots, in the
        // order intro, ask, answer.
        val steps = { listOf(binding.layoutIntro, binding.layoutAsk, binding.layoutAnswer).map { it.root.visibility } }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), steps())
        binding.layoutIntro.tvGo.performClick()
        // Two seconds of looper time let the delayed switch to step 2 run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, activity.step)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), steps())
        // Under the user power set above, the ask step shows no ad image.
        assertEquals(View.GONE, binding.layoutAsk.adImage.visibility)

        // Go with an empty input must not advance: the step stays 2, extras stays empty and the
        // ask layout remains on screen.
        binding.layoutAsk.goLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.step)
        assertTrue(activity.extras.isEmpty())
        assertEquals(View.VISIBLE, binding.layoutAsk.root.visibility)

        val question = "Why do I wake at night?"
        binding.layoutAsk.questionInput.setText(question)
        // The real sleep and the looper time give time-based handling of the new text a chance to
        // run before Go is clicked.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.layoutAsk.goLayout.performClick()
        // Advances the clock until canExit turns true, after which the answer is expected to be
        // fully shown.
        runClockUntil { activity.canExit }
        assertEquals(3, activity.step)
        // extras maps the question to its answer, and the returned answer contains the question it
        // was asked with.
        val answer = activity.extras[question]!!
        assertTrue(answer.contains(question))
        assertEquals(answer, binding.layoutAnswer.answerText.text.toString())
    }
}
