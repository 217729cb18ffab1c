package com.melrivan.network

import app.data.newsDetailJob
import app.data.newsListJob
import com.melrivan.network.news.NewsApiProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** The app's clients against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class NetworkClientsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.startForApp()
        }
    }

    @Test
    fun newsListPagesAndDetailFollowsTheListedItem() = runBlocking {
        val api = NewsApiProvider.service()
        val first = api.newsListJob(null, null, null)
        assertEquals(0, first.code)
        val page = first.data!!
        assertEquals(LocalServer.NEWS_PAGE, page.list.size)
        val next = api.newsListJob(null, null, page.token).data!!
        assertTrue(next.list.none { n -> page.list.any { it.newsId == n.newsId } })

        val item = page.list[1]
        val detail = api.newsDetailJob(item.newsId).data!!.newsInfo
        assertEquals(item.title, detail.title)
    }
}
