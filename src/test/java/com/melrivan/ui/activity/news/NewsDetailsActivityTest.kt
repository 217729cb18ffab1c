/*
 * Robolectric tests for the news details flow, all working on the first item NewsRepository
 * returns for a category request made before each test. One test starts NewsDetailsActivity from a
 * plain host, one checks that it saves its view state, and one calls NewsViewModel directly: it
 * saves read history, loads the details, then reads the view model's state and the database.
 */
package com.melrivan.ui.activity.news

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.repository.NewsRepository
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.DataType
import com.melrivan.model.NewsShowSource
import com.melrivan.ui.viewmodel.NewsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer
import java.time.Duration
import tools.resetDatabase
import tools.idleUntil

/** A news item opens its details screen, whose view model loads the whole text, the news to read next, and keeps it as read. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailsActivityTest {

    /**
     * Set from the onData callback; if the request fails, onFail does nothing and every test
     * throws on first access.
     */
    private lateinit var news: NewsEntity

    @Before
    fun firstNewsOfTheList() {
        LocalServer.startForApp()
        // runBlocking waits for the request, so it has finished before a test starts.
        runBlocking {
            NewsRepository.requestByCategory(1, null, null, object : NewsRepository.NewsListCallback {
                override suspend fun onFail(errorCode: Int) {}
                override suspend fun onData(list: ArrayList<NewsEntity>, endCursor: String, code: Int) {
                    news = list.first()
                }
            })
        }
    }

    @After
    fun closeDb() = resetDatabase()

    @Test
    fun anItemOpensTheDetailsScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val host = controller.get()
            NewsDetailsActivity.start(host, news, NewsShowSource.Health)
            // Advances the looper clock by 400 ms so work delayed within that time runs before the
            // started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            assertEquals(NewsDetailsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theDetailsScreenKeepsItsViewsStateWhenSaved() {
        val controller = Robolectric.buildActivity(NewsDetailsActivity::class.java).setup()
        try {
            val saved = Bundle()
            controller.saveInstanceState(saved)
            // android:viewHierarchyState is the key under which Activity saves its views' state.
            assertNotNull(saved.getBundle("android:viewHierarchyState"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theDetailsLoadTheWholeTextAndTheNewsToReadNextAndKeepItRead() {
        // The list item carries only part of the text, so a full length later shows that the
        // details load fetched the rest.
        assertTrue(news.content!!.length < news.contentTotalLength)
        val viewModel = NewsViewModel()
        runBlocking {
            viewModel.saveReadHistory(news)
            viewModel.loadNewsDetail(news, NewsShowSource.Health, false)
        }
        assertEquals(news.contentTotalLength, viewModel.newsEntity.value!!.content!!.length)
        idleUntil { viewModel.dataUiState.value != null }
        val next = viewModel.dataUiState.value!!
        assertTrue(next.any { it.type == DataType.Data_Recommend || it.type == DataType.Data_Recommend_NoImage })
        val read = runBlocking { SQLDatabase.getInstance().newsDao().queryRead() }
        // Read history was saved while the text was short, yet the single read row ends holding
        // the full text.
        assertEquals(listOf(news.newsId to news.contentTotalLength), read.map { it.newsId to it.content!!.length })
    }
}
