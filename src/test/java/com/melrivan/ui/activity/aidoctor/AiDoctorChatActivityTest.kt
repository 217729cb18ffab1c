/*
 * Drives the chat screen the way the app does: a plain host activity calls
 * AiDoctorChatActivity.start, and the intent left on the host's shadow is used to build the chat.
 * Each test types into the input binding, clicks send, then polls with idleUntil until the adapter
 * holds the question row and a reply row. VIP standing is set through VipManager before the chat
 * opens. After each test it is put back to all zeros and the database is wiped, so no test sees
 * another's power or rows.
 */
package com.melrivan.ui.activity.aidoctor

import android.app.Activity
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.MessageContent
import com.melrivan.model.UserPower
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.ServerTest
import tools.idleUntil
import vip.VipManager
import tools.resetDatabase

/**
 * The AI-doctor chat: a VIP's question is answered and kept with its conversation; a non-VIP's answer waits for a reward ad.
 * Each case sends once from its own screen: the send button ignores a second tap within its 500 ms window.
 */
@RunWith(RobolectricTestRunner::class)
class AiDoctorChatActivityTest : ServerTest() {

    @After
    fun reset() {
        VipManager.updateUserPower(UserPower(0, 0, 0, 0, 0, ""), true)
        resetDatabase()
    }

    @Test
    fun aVipIsAnsweredAndTheAnswerKept() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        val app = host.get()
        // Grants VIP before the chat is opened, so the send below is answered rather than held.
        VipManager.updateUserPower(UserPower(1, 1, 0, 0, 0, ""), true)
        AiDoctorChatActivity.start(app)
        val controller = Robolectric.buildActivity(AiDoctorChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            val activity = controller.get()
            val input = activity.viewBinding.layoutInput
            val question = "Why do I wake at 4 am?"
            input.etInput.setText(question)
            input.ivSend.performClick()
            // the reply row turns answered before the conversation row is written: wait for both
            val db = SQLDatabase.getInstance().openHelper.readableDatabase
            idleUntil {
                // Row 0 is the question and row 1 the reply; status 1 marks the reply answered.
                // The query counts the conversation only once its lastMessage has been written.
                activity.adapter.data.size == 2 && activity.adapter.data[1].entity.status == 1 &&
                    db.query("SELECT lastMessage FROM AIDoctorConversationEntity WHERE lastMessage IS NOT NULL").use { it.count == 1 }
            }
            // The stubbed answer is expected to contain the question, which ties the reply to this
            // send.
            val answer = (activity.adapter.data[1].entity.content as MessageContent.AiTextMessage).content!!
            assertTrue(answer.contains(question))
            SQLDatabase.getInstance().openHelper.readableDatabase
                .query("SELECT lastMessage FROM AIDoctorConversationEntity").use {
                    // One send gives one conversation, whose lastMessage holds the answer text.
                    assertEquals(1, it.count)
                    it.moveToFirst()
                    assertTrue(it.getString(0).contains(question))
                }
        } finally {
            // The chat is torn down before its host.
            controller.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    @Test
    fun aNonVipWaitsForTheAd() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        AiDoctorChatActivity.start(host.get())
        val controller = Robolectric.buildActivity(AiDoctorChatActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        try {
            val activity = controller.get()
            activity.viewBinding.layoutInput.etInput.setText("And now?")
            activity.viewBinding.layoutInput.ivSend.performClick()
            idleUntil { activity.adapter.data.size == 2 }
            // Without VIP the reply row is added but left at status 3, held back for the reward
            // ad.
            assertEquals(3, activity.adapter.data[1].entity.status)
        } finally {
            controller.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }
}
