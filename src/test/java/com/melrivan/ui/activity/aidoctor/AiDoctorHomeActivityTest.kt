/*
 * Builds the home activity directly and polls until faqAdapter holds the server's four questions
 * and the first row is bound, running 20 ms of main-looper frames on each try. It then reads that
 * row's text and checks that the recent section is hidden on an empty database. Last, it follows
 * the history icon's click only as far as the intent it starts.
 */
package com.melrivan.ui.activity.aidoctor

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.appsky.melrivan.sleeptracker.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.ServerTest
import tools.idleUntil
import tools.resetDatabase
import java.time.Duration

/** The AI-doctor home, opened by name (nothing in the app routes to it): the server's FAQ fills it, and its history icon opens the history. */
@RunWith(RobolectricTestRunner::class)
class AiDoctorHomeActivityTest : ServerTest() {

    @After
    fun closeDb() = resetDatabase()

    @Test
    fun theServersFaqIsListedAndTheHistoryOpens() {
        val controller = Robolectric.buildActivity(AiDoctorHomeActivity::class.java).setup()
        try {
            val activity = controller.get()
            val list = activity.viewBinding.rvFaq
            // Position 0 already holds a question row here, so unlike the FAQ page this list has
            // no spacer ahead of it.
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); activity.faqAdapter.data.size == 4 && list.findViewHolderForAdapterPosition(0) != null }
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("What is a normal blood pressure?", first.findViewById<TextView>(R.id.tvQaContent)!!.text.toString())
            // no kept conversation: the recent section stays hidden
            assertEquals(View.GONE, activity.viewBinding.recentTitle.visibility)
            activity.viewBinding.ivHistory.performClick()
            // Only the started intent is checked; the history screen itself is not built.
            assertEquals(AiDoctorHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
