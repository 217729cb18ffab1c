/*
 * Drives NewsFragment inside a bare AppCompatActivity and checks what its NewsAdapter holds once
 * LocalServer has answered. Every activity a test builds is added to `opened`, and the @After
 * method takes each one down before resetting the database, so no screen or stored row reaches the
 * next test. The first test waits for the first page and the header, scrolls to the end to load a
 * second page, then fires the item click listener and follows the recorded intent into
 * NewsOriginalActivity to read the URL its WebView loaded. The second test points the news URL at
 * a closed port; the third calls formatTimeAgo on its own.
 */
package com.melrivan.ui.fragment.news

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.repository.NewsRepository.NewsCategoryType
import com.melrivan.ui.activity.news.NewsOriginalActivity
import com.melrivan.ui.adapter.NewsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.LocalServer
import tools.idleUntil
import tools.runClockUntil
import tools.resetDatabase
import tools.shownRow

/** A news tab fills from the news server, page by page, under its strip of science articles, and a tapped item opens its page; an item's age reads in its unit. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeDb() {
        // Each controller goes through pause, stop and destroy in that lifecycle order, and the
        // database is reset only afterwards, so no activity is still live when its rows go.
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    @Test
    fun theHealthTabFillsAndAnItemOpensItsPage() {
        // Started before the fragment exists, so the fragment's first load already has the server
        // to answer it.
        LocalServer.startForApp()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        val fragment = NewsFragment(NewsCategoryType.HEALTH)
        // commitNow attaches the fragment synchronously, so its binding and adapter can be read
        // straight after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work that attaching posted to the main looper before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = fragment.binding.recyclerView.adapter as NewsAdapter
        // Rows whose news is null are left out of the check, so the wait ends only once real news
        // items and the header layout are both present.
        idleUntil { adapter.data.any { it.news != null } && adapter.hasHeaderLayout() }
        val news = adapter.data.mapNotNull { it.news }
        // The count is taken over news items only, so any rows without news between them do not
        // change it.
        assertEquals(LocalServer.NEWS_PAGE, news.size)
        assertEquals("Short naps and heart health", news.first().title)
        // Its head strip lays out the server's science articles, with an ad row after the first
        val strip = adapter.headerLayout!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Scrolls the list to its top before the strip's rows are read, so the header that holds
        // the strip is the part laid out.
        fragment.binding.recyclerView.scrollToPosition(0)
        assertEquals("Why we dream", shownRow(strip, 1).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("Blood pressure at night", shownRow(strip, 3).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // Scrolled to its end, the list adds the next page below the shown one
        val rv = fragment.binding.recyclerView
        // smoothScrollToPosition is started only once the list has laid out at least one child.
        runClockUntil { rv.childCount > 0 }
        rv.smoothScrollToPosition(adapter.itemCount - 1)
        // Waits until the list holds more news items than the first page did. For example, with
        // NEWS_PAGE items shown first, it needs at least NEWS_PAGE + 1.
        runClockUntil { adapter.data.count { it.news != null } > news.size }
        // The first page must still lead the grown list unchanged, which shows the next page was
        // added after it rather than replacing it.
        assertEquals(news, adapter.data.mapNotNull { it.news }.take(news.size))

        // The position is looked up rather than taken as 0, because data can hold rows without
        // news ahead of the first item.
        val position = adapter.data.indexOfFirst { it.news != null }
        // Calls the adapter's listener directly instead of sending a touch to a row view.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, fragment.binding.recyclerView, position)
        // Robolectric records the intent instead of starting it; the page is then built from that
        // same intent, so it receives the extras the click put in.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(NewsOriginalActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(NewsOriginalActivity::class.java, started).setup().also { opened += it }.get()
        val web = page.webView as WebView
        // The page's WebView must have loaded exactly the link of the first news item.
        assertEquals(news.first().linkUrl, shadowOf(web).lastLoadedUrl)
        assertTrue(news.first().linkUrl!!.endsWith("/files/news.html"))
    }

    @Test
    fun anUnreachableNewsServerShowsTheNoNetworkView() {
        // The returned server is kept so its URL can be written back in the finally block.
        val server = LocalServer.startForApp()
        // Binding port 0 takes a free port, and `use` closes the socket at once, which leaves a
        // port with nothing listening on it.
        val dead = java.net.ServerSocket(0).use { it.localPort }
        // Every news request now goes to the closed port. The finally block restores server.url,
        // so later tests reach the server again.
        System.setProperty("app.news.url", "http://127.0.0.1:$dead")
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
            val fragment = NewsFragment(NewsCategoryType.FIND)
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val binding = fragment.binding
            // Waits only for the no-network view. The assertion after it then checks that the
            // failed load put no rows into the adapter.
            idleUntil { binding.noNetworkView.root.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, binding.noNetworkView.root.visibility)
            assertTrue((binding.recyclerView.adapter as NewsAdapter).data.isEmpty())
        } finally {
            System.setProperty("app.news.url", server.url)
        }
    }

    @Test
    fun anItemFromMinutesAgoReadsInMinutes() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        // The sent time is 5 × 60 000 = 300 000 ms before now, which must read "5 minutes ago".
        // The clock is read again inside formatTimeAgo, so the gap there is a little over five
        // minutes.
        assertEquals("5 minutes ago", NewsAdapter().formatTimeAgo(host, System.currentTimeMillis() - 5 * 60_000L))
    }
}
