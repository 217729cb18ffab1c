package com.melrivan.ui.activity.aidoctor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.AiDoctorChatRepository
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageContent
import com.melrivan.ui.adapter.AiDoctorConversationAdapter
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

/**
 * The AI-doctor history lists a kept conversation: a tapped row opens its chat, a confirmed delete removes it with its
 * messages; a row shows nothing of the conversation that it showed before.
 */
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

    @Test
    fun aRowReboundToAConversationWithoutAnAnswerShowsNoneOfThePreviousOne() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        try {
            val list = RecyclerView(host.get()).apply { layoutManager = LinearLayoutManager(context) }
            val adapter = AiDoctorConversationAdapter(deleteEnabled = true).also { list.adapter = it }
            val answer = AIDoctorMessageEntity(content = MessageContent.TextMessage("Snoring comes from the throat."),
                conversationId = 1, status = 0, timestamp = 1_700_000_000_000L)
            adapter.setList(listOf(AIDoctorConversationEntity(1, lastMessage = answer), AIDoctorConversationEntity(2)))
            // the list recycles the row of the first conversation for the second, as on a scroll
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
            adapter.bindViewHolder(holder, 0)
            adapter.bindViewHolder(holder, 1)
            assertEquals("", holder.getView<TextView>(R.id.tvDate).text.toString())
            assertEquals("", holder.getView<TextView>(R.id.tvHistoryContent).text.toString())
        } finally {
            host.pause().stop().destroy()
        }
    }
}
