/*
 * Robolectric tests for ScienceDetailActivity: an article is stored and started from a host with
 * the Push source, then the test checks the adapter rows, the read flag in the database, the drawn
 * text, the hidden no-network view and the end of a refresh. A second test checks that the screen
 * saves its view state.
 */
package com.melrivan.ui.activity.news

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.DataType
import com.melrivan.model.NewsShowSource
import com.melrivan.ui.adapter.ScienceDetailAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.idleUntil
import tools.resetDatabase
import tools.shownRow

/** A pushed science article opens on its detail screen with its paragraphs drawn, and is kept as read. */
@RunWith(RobolectricTestRunner::class)
class ScienceDetailActivityTest {

    @After
    fun closeDb() = resetDatabase()

    @Test
    fun aPushedArticleOpensWithItsParagraphsAndIsKeptAsRead() {
        // Id 7 is what is read back below; the body has one newline, so it splits into two
        // paragraphs.
        val article = ArticlesEntity(7, 1, "", "", "Naps", "Short naps help.\nLong naps don't.", 1, 0, 0)
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().articlesDao().insertOrUpdate(article) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ScienceBaseDetailActivity.start(host.get(), article, NewsShowSource.Push)
        // Built from the intent the host started, so the extras set by start reach the screen.
        val controller = Robolectric.buildActivity(ScienceDetailActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        try {
            val rows = (controller.get().binding.recyclerView.adapter as ScienceDetailAdapter).data
            // Rows fill asynchronously; three is one head row plus the two paragraphs.
            idleUntil { rows.size == 3 }
            assertEquals(listOf(DataType.Head, DataType.Data, DataType.Data), rows.map { it.type })
            // drop(1) skips the head row; each paragraph comes without its newline.
            assertEquals(listOf("Short naps help.", "Long naps don't."), rows.drop(1).map { it.splitContent })
            // Opening the article sets its isRead to 1 in the database.
            assertEquals(1, runBlocking { SQLDatabase.getInstance().articlesDao().queryFromId(7) }!!.isRead)
            // The rows are drawn, with no "Retry" over them
            val list = controller.get().binding.recyclerView
            // Position 2 is the second paragraph; shownRow gives its drawn view.
            assertEquals("Long naps don't.", shownRow(list, 2).findViewById<TextView>(R.id.tv_content)!!.text.toString())
            assertEquals(View.GONE, controller.get().binding.viewNoNetwork.root.visibility)
            // a pulled refresh reloads it and the spinner stops
            controller.get().refreshData()
            idleUntil { !controller.get().binding.swipeRefresh.isRefreshing }
            assertEquals(false, controller.get().binding.swipeRefresh.isRefreshing)
        } finally {
            controller.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    @Test
    fun theDetailScreenKeepsItsViewsStateWhenSaved() {
        val controller = Robolectric.buildActivity(ScienceDetailActivity::class.java).setup()
        try {
            val saved = Bundle()
            controller.saveInstanceState(saved)
            assertNotNull(saved.getBundle("android:viewHierarchyState"))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
