/*
 * Takes the "Flying" dream from AdState.loadDreams and starts the detail page from a host, marked
 * as coming from a notification. The page is built from the intent that call leaves. The test
 * waits for row 1 of the list to be bound and reads its text. It then polls the dream DAO until
 * the read mark is written, since that write lands after the page opens.
 */
package com.melrivan.ui.activity.dream

import android.widget.TextView
import android.app.Activity
import app.data.AdState
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import kotlinx.coroutines.runBlocking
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
import tools.resetDatabase

/** A dream from the server's list opens with its text, and is kept as read. */
@RunWith(RobolectricTestRunner::class)
class DreamDetailActivityTest : ServerTest() {

    @After
    fun closeDb() = resetDatabase()

    @Test
    fun aDreamOpensWithItsTextAndIsKeptAsRead() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        val app = host.get()
        val dream = AdState.loadDreams().first { it.title == "Flying" }
        DreamDetailActivity.start(app, dream, DreamDetailActivity.From.NOTIFICATION)
        val controller = Robolectric.buildActivity(DreamDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            val list = controller.get().binding.recyclerView
            // Row 1 is the one holding the dream's text.
            idleUntil { list.findViewHolderForAdapterPosition(1) != null }
            val text = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_content)!!.text.toString()
            assertTrue(text.startsWith("Flying dreams"))
            idleUntil { runBlocking { SQLDatabase.getInstance().dreamDao().queryAllDreamIds() }.orEmpty().isNotEmpty() }
            // Exactly one id is kept, the opened dream's.
            assertEquals(listOf(dream.id), runBlocking { SQLDatabase.getInstance().dreamDao().queryAllDreamIds() })
        } finally {
            controller.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }
}
