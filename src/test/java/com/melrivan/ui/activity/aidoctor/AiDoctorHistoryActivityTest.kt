package com.melrivan.ui.activity.aidoctor

import android.app.Activity
import android.os.Looper
import android.view.View
import app.data.AiDoctorChatRepository
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.ui.dialog.CommonTipDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.idleUntil
import tools.resetDatabase

/** The AI-doctor history lists a kept conversation: a tapped row opens its chat, a confirmed delete removes it with its messages. */
@RunWith(RobolectricTestRunner::class)
class AiDoctorHistoryActivityTest {

    @After
    fun closeDb() = resetDatabase()

    /** Keeps a conversation as the chat does on its first question, opens the history and waits for its row and hands the row and the conversation id to [check]. */
    private fun withHistory(check: (AiDoctorHistoryActivity, View, Int) -> Unit) {
        val id = runBlocking { AiDoctorChatRepository().createQuestionMessage("Why do I snore?").conversationId }
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        AiDoctorHistoryActivity.start(host.get())
        val controller = Robolectric.buildActivity(AiDoctorHistoryActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        try {
            val activity = controller.get()
            val list = activity.viewBinding.rvHistory
            // position 0 is the spacer header; the rows come after a layout pass, so the frames are run too
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.findViewHolderForAdapterPosition(1) != null }
            check(activity, list.findViewHolderForAdapterPosition(1)!!.itemView, id)
        } finally {
            controller.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    @Test
    fun aKeptConversationIsListedAndOpensItsChat() = withHistory { activity, row, id ->
        row.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(AiDoctorChatActivity::class.java.name, chat.component!!.className)
        assertEquals(id, chat.getIntExtra("conversation_id", -1))
    }

    @Test
    fun aConfirmedDeleteRemovesTheConversationWithItsMessages() = withHistory { activity, row, id ->
        row.findViewById<View>(R.id.ivHistoryDelete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single()
        dialog.requireDialog().findViewById<View>(R.id.tv_ok)!!.performClick()
        idleUntil { activity.conversationAdapter.data.isEmpty() }
        assertTrue(activity.viewBinding.layoutEmpty.root.visibility == View.VISIBLE)
        runBlocking {
            assertEquals(0, SQLDatabase.getInstance().aiDoctorConversationDao().queryAllConversation()!!.size)
            assertEquals(0, SQLDatabase.getInstance().aiDoctorMessageDao().count(id))
        }
    }
}
