/*
 * Opens the FAQ activity directly from Robolectric and polls until the fourth adapter position is
 * bound, advancing the main looper 20 ms on each try so layout frames run. Clicking that row's
 * llyItem must start the chat activity. The tapped question's text must travel in the "content"
 * extra.
 */
package com.melrivan.ui.activity.aidoctor

import android.os.Looper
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

/** The AI-doctor FAQ page lists the server's questions, and a tapped question opens the chat with it in the question field. */
@RunWith(RobolectricTestRunner::class)
class AiDoctorFaqActivityTest : ServerTest() {

    @After
    fun closeDb() = resetDatabase()

    @Test
    fun aTappedQuestionOpensTheChatWithIt() {
        val controller = Robolectric.buildActivity(AiDoctorFaqActivity::class.java).setup()
        try {
            val activity = controller.get()
            val list = activity.viewBinding.recyclerView
            // position 0 is the spacer header
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.findViewHolderForAdapterPosition(3) != null }
            // With the header at 0, position 3 is the third question from the server, expected to
            // be the snoring one.
            val row = list.findViewHolderForAdapterPosition(3)!!.itemView
            row.findViewById<android.view.View>(R.id.llyItem)!!.performClick()
            val chat = shadowOf(activity).nextStartedActivity
            assertEquals(AiDoctorChatActivity::class.java.name, chat.component!!.className)
            assertEquals("Why do I snore?", chat.getStringExtra("content"))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
