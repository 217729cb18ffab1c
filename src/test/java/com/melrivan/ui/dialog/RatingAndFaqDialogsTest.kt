/*
 * Opens five sheets over one AppCompatActivity; the activity is destroyed and the database reset
 * after each test. manager reads the activity's fragment manager afresh every time it is used.
 * Each dialog reports through lambdas, passed to its constructor or set as properties, that append
 * to a local list. One final equality check therefore also proves the order of the callbacks. Each
 * waiting step polls a binding, a view or the isAdded flag, because the sheets build their views
 * and dismiss themselves only as the main looper runs.
 */
package com.melrivan.ui.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.dialog.aidoctor.AiDoctorFaqDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import tools.ServerTest
import tools.idleUntil
import tools.resetDatabase
import tools.runClockUntil

/** The three rating guides, the sleep-monitoring confirm and the AI-doctor FAQ sheet, each opened on its own over a bare activity. */
@RunWith(RobolectricTestRunner::class)
class RatingAndFaqDialogsTest : ServerTest() {

    /**
     * JUnit creates a new test-class instance per test method, so each test gets its own activity.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val manager get() = controller.get().supportFragmentManager

    @After
    fun close() {
        controller.destroy()
        resetDatabase()
    }

    @Test
    fun ratingGuidesHandOnTheScoreAndTheFeedback() {
        val scores = ArrayList<Any>()
        // the first guide: a tapped star sends its score once the stars reach it
        val first = ScoreGuideDialog({ scores.add(it) }, null)
        first.show(manager, "first")
        idleUntil { first.binding != null }
        // past the stars' entrance
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        first.binding!!.starIcon4.performClick()
        // The fourth star adds the score 4 only after the clock has run, and the guide is then
        // expected to have dismissed itself.
        runClockUntil { scores == listOf<Any>(4) }
        assertFalse(first.isAdded)
        // the second: its cancel closes it
        val second = ScoreGuideSecondDialog(null, { scores.add("closed") })
        second.show(manager, "second")
        runClockUntil { second.binding != null }
        second.binding!!.cancelText.performClick()
        runClockUntil { !second.isAdded }
        // the third: submit is enabled once feedback is written, and sends it
        val third = ScoreGuideThreeDialog(3, { scores.add(it) }, null)
        third.show(manager, "third")
        runClockUntil { third.binding != null }
        // Submit starts disabled while the feedback field is empty; setText is what enables it, so
        // the click that follows is accepted.
        assertFalse(third.binding!!.buySubscribe.isEnabled)
        third.binding!!.feedbackEditText.setText("More sounds, please")
        third.binding!!.buySubscribe.performClick()
        runClockUntil { !third.isAdded }
        assertEquals(listOf(4, "closed", "More sounds, please"), scores)
    }

    @Test
    fun sleepMonitoringDialogConfirmsOrCancels() {
        val clicks = ArrayList<String>()
        // A fresh dialog is built on each pass, because the previous one dismisses itself on
        // click. The expected order ties s_bt_left to confirm and s_bt_right to cancel.
        for (button in listOf(R.id.s_bt_left, R.id.s_bt_right)) {
            val dialog = SleepMonitoringDialog.newInstance().apply {
                onConfirmClick = { clicks.add("confirm") }
                onCancelClick = { clicks.add("cancel") }
            }
            dialog.show(manager, "monitoring")
            idleUntil { dialog.view != null }
            dialog.requireView().findViewById<View>(button)!!.performClick()
            idleUntil { !dialog.isAdded }
        }
        assertEquals(listOf("confirm", "cancel"), clicks)
    }

    @Test
    fun faqSheetHandsOnTheTappedQuestion() {
        var asked = ""
        val sheet = AiDoctorFaqDialog().apply { onItemSelected = { asked = it } }
        sheet.show(manager, "faq")
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the test
        // waits until row 3 is bound.
        idleUntil { sheet.binding?.recyclerView?.findViewHolderForAdapterPosition(3) != null }
        val list: RecyclerView = sheet.binding!!.recyclerView
        // position 0 is the spacer header
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.llyItem)!!.performClick()
        idleUntil { asked.isNotEmpty() }
        assertEquals("Why do I snore?", asked)
    }
}
