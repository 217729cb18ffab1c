/*
 * Robolectric tests of the sleep FAQ screens against the stub server. They cover the list fragment
 * loading articles, opening an article's detail page, the interstitial request made before it, the
 * fragment's maxItems limit, including after recreation, and a pulled refresh that returns
 * nothing. Every controller a test opens is added to opened so closeScreens can destroy it
 * afterwards. The last test points app.server.url at a second LocalServer that serves an empty
 * article list, then restores the shared server's URL.
 */
package com.melrivan.sleep

import ads.AdManager
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.NewsShowSource
import com.melrivan.network.entity.resp.SleepArticles
import com.melrivan.ui.activity.sleep.SleepFaqActivity
import com.melrivan.ui.activity.sleep.SleepFaqDetailActivity
import com.melrivan.ui.activity.sleep.SleepFaqFragment
import com.melrivan.ui.adapter.BaseDataAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import strings.StringDecoder
import stubserver.LocalServer
import tools.ServerTest
import tools.idleUntil
import tools.runClockUntil

@RunWith(RobolectricTestRunner::class)
class SleepFaqTest : ServerTest() {
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Destroys the screens the test opened: the list's fragment would go on refreshing on the next tests' account events. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    @Test
    fun theFaqListShowsTheServersArticlesAndAnArticleOpens() {
        val list = Robolectric.buildActivity(SleepFaqActivity::class.java).setup().also { opened += it }.get()
        // single() fails if the activity holds no list fragment or more than one.
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<SleepFaqFragment>().single()
        idleUntil { fragment.adapter.data.isNotEmpty() }
        // first picks the first Faq_List item and skips data items of any other type.
        val article = fragment.adapter.data.first { it.dataType == DataType.Faq_List }.articles!!
        assertEquals("How much sleep do you need?", article.title)

        // Started with the Push source; the intent it sends is then used to build the detail
        // activity.
        SleepFaqDetailActivity.startWithSource(list, article, NewsShowSource.Push)
        val detail = Robolectric.buildActivity(SleepFaqDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().also { opened += it }.get()
        @Suppress("UNCHECKED_CAST")
        val adapter = detail.binding.recyclerView.adapter as BaseDataAdapter<InfoDetailBean<SleepArticles>, *>
        // The detail data arrives after loading. Waiting for the article's content means the
        // checks below see a filled list.
        idleUntil { adapter.data.any { it.splitContent == article.content } }
        assertEquals(article.title, adapter.data.first().info!!.title)
        assertTrue(adapter.data.any { it.splitContent == article.content })
        // At least one Data_Recommend item must have an id other than the open article's.
        assertTrue(adapter.data.any { it.type == DataType.Data_Recommend && it.info!!.id != article.id })
        assertFalse(detail.binding.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun anArticleOpenedFromTheSleepPagesGoesThroughTheInterstitial() {
        val list = Robolectric.buildActivity(SleepFaqActivity::class.java).setup().also { opened += it }.get()
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<SleepFaqFragment>().single()
        idleUntil { fragment.adapter.data.isNotEmpty() }
        val article = fragment.adapter.data.first { it.dataType == DataType.Faq_List }.articles!!
        // Cleared so the check below only sees a placement requested by this start.
        AdManager.pendingKeys.clear()

        SleepFaqDetailActivity.start(list, article)
        // the interstitial is asked for (none fills, so its placement stays pending), then the article opens
        assertTrue(AdManager.pendingKeys.containsKey(StringDecoder.decode("", "")))
        // Unlike idleUntil, runClockUntil moves the looper's clock on, which the delayed opening
        // needs.
        runClockUntil { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals(SleepFaqDetailActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun aListWithAnItemLimitAboveTheArticlesShowsThemAll() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        // 10 is more than the server's article count, so the limit should cut nothing.
        val fragment = SleepFaqFragment(maxItems = 10)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.adapter.data.isNotEmpty() }
        // the server has three articles of the first type
        assertEquals(3, fragment.adapter.data.count { it.dataType == DataType.Faq_List })
    }

    @Test
    fun aRecreatedListKeepsItsItemLimit() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, SleepFaqFragment(maxItems = 1)).commitNow()
        // recreate rebuilds the activity, so the fragment looked up next is a new instance. The
        // limit of 1 must carry over to it.
        host.recreate()
        val fragment = host.get().supportFragmentManager.fragments.filterIsInstance<SleepFaqFragment>().single()
        idleUntil { fragment.adapter.data.isNotEmpty() }
        // Exactly one Faq_List item, although the server has three.
        assertEquals(1, fragment.adapter.data.count { it.dataType == DataType.Faq_List })
    }

    @Test
    fun aPulledRefreshThatGetsNoArticlesStopsTheSpinner() {
        // A temporary directory whose articles.json is an empty JSON array, served by its own
        // LocalServer.
        val dir = java.nio.file.Files.createTempDirectory("faq").toFile().apply { resolve("articles.json").writeText("[]") }
        val empty = LocalServer(dir).start()
        // Set before the fragment is created, so its loads go to the empty server.
        System.setProperty("app.server.url", empty.url)
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
            val fragment = SleepFaqFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // the user pulls the list down
            fragment.binding.swipeRefresh.isRefreshing = true
            fragment.refresh()
            // The test waits for viewNoNetwork to show, which marks the empty result as handled;
            // only then is the spinner checked.
            idleUntil { fragment.binding.viewNoNetwork.root.isShown }
            assertFalse(fragment.binding.swipeRefresh.isRefreshing)
        } finally {
            // Restored in finally so later tests reach the shared server again.
            System.setProperty("app.server.url", server.url)
            empty.stop()
        }
    }
}
