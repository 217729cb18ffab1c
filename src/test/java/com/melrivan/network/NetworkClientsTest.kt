/*
 * Calls the app's news API, the AI doctor and sleep article repositories, the feedback call and
 * the snore report against LocalServer through the ServerTest base. It checks both the returned
 * data and what the server recorded, read back with server.posted. unreachable points the
 * app.server.url system property at a closed loopback port for one block, to drive the failure
 * paths, and then restores it to server.url. The database is reset after each test because the
 * asks and reports store rows.
 */
package com.melrivan.network

import app.coroutine.pressureFeedbackCoroutine
import app.data.AiDoctorChatRepository
import app.data.SleepArticlesRepository
import app.data.newsDetailJob
import app.data.newsListJob
import app.data.newsRecommendJob
import app.data.reportSnore
import android.net.Uri
import com.melrivan.db.entity.PelbeNorFileEntity
import com.melrivan.model.SleepRecordPlayBean
import java.io.File
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageContent
import com.melrivan.model.NewsShowSource
import com.melrivan.network.news.NewsApiProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer
import tools.ServerTest
import tools.resetDatabase

/** The app's clients and repositories against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class NetworkClientsTest : ServerTest() {

    companion object {
        /** Runs [block] with the app's server setting pointed at a port where nothing listens. */
        fun <T> unreachable(block: () -> T): T {
            // Binding port 0 yields a free port, and closing the socket right away leaves nothing
            // listening there.
            val dead = java.net.ServerSocket(0).use { it.localPort }
            System.setProperty("app.server.url", "http://127.0.0.1:$dead")
            // Restored in finally, so a throwing block does not leave later tests pointed at the
            // dead port.
            try { return block() } finally { System.setProperty("app.server.url", server.url) }
        }
    }

    @After
    fun closeDb() = resetDatabase()

    @Test
    fun newsListPagesAndDetailFollowsTheListedItem() = runBlocking {
        val api = NewsApiProvider.service()
        val page = api.newsListJob(null, null, null).data!!
        assertEquals(LocalServer.NEWS_PAGE, page.list.size)
        // The token of the first page fetches the next one, which shares no newsId with it.
        val next = api.newsListJob(null, null, page.token).data!!
        assertTrue(next.list.none { n -> page.list.any { it.newsId == n.newsId } })

        // An item other than the first, so the detail must follow the requested id.
        val item = page.list[1]
        assertEquals(item.title, api.newsDetailJob(item.newsId).data!!.newsInfo.title)

        val recommended = api.newsRecommendJob(NewsShowSource.Health, "").data!!.list
        assertEquals(LocalServer.NEWS_PAGE, recommended.size)
        // Recommendations come newest publishTime first.
        assertEquals(recommended.sortedByDescending { it.publishTime }, recommended)
    }

    /** Asks through the repository; returns the delivered message and the status and content stored for it. */
    private fun ask(repo: AiDoctorChatRepository, question: String): Pair<Int, String> = runBlocking {
        repo.ensureConversation()
        val id = repo.conversation!!.id!!
        // The pending message is stored first, with status 0, so the repository has a row to
        // update with the outcome.
        val pending = AIDoctorMessageEntity(content = MessageContent.AiTextMessage(null, question, 0), conversationId = id, direct = 1, status = 0)
        pending.id = SQLDatabase.getInstance().aiDoctorMessageDao().insertOrUpdate(pending).first().toInt()
        val delivered = ArrayList<AIDoctorMessageEntity>()
        repo.doAskToAiDoctor(question, pending, { false }) { delivered.add(it) }
        // Exactly one message is delivered for each ask, whether it is answered or it fails.
        assertEquals(1, delivered.size)
        // Read straight from SQL, so the test sees the stored status and the content column as
        // text.
        SQLDatabase.getInstance().openHelper.readableDatabase
            .query("SELECT status, content FROM AIDoctorMessageEntity WHERE id = ?", arrayOf(pending.id)).use {
                it.moveToFirst()
                it.getInt(0) to it.getString(1)
            }
    }

    @Test
    fun aiDoctorAnswerIsStoredAndAFailedAskIsMarkedOnce() {
        val (status, content) = ask(AiDoctorChatRepository(), "Why do I wake at 4 am?")
        assertEquals(1, status)
        assertTrue(content.contains("Stand-in reply"))

        // With the server unreachable, the same flow stores status 2 instead of 1.
        assertEquals(2, unreachable { ask(AiDoctorChatRepository(), "And now?") }.first)
    }

    @Test
    fun sleepArticlesFillAndFeedbackIsStored() = runBlocking {
        assertTrue(SleepArticlesRepository.fetchFirstPage().isNotEmpty())

        pressureFeedbackCoroutine("the chart is too small")
        // The feedback text reaches the server's feedback record.
        assertTrue(server.posted("feedback").any { it.toString().contains("the chart is too small") })
    }

    @Test
    fun aSnoreReportIsStoredWithItsUploadedFileAndAnUnreachableServerFailsIt() = runBlocking {
        // 1234 known bytes, so the uploaded size can be matched below.
        val file = File.createTempFile("snore", ".wav").apply { writeBytes(ByteArray(1234) { it.toByte() }) }
        val entity = PelbeNorFileEntity(soundId = 1, filePath = file.path, createTime = 0, snoreType = 2)
        val record = SleepRecordPlayBean(0, 4000, 0, Uri.fromFile(file), fileEntity = entity, volumes = emptyList())
        assertTrue(reportSnore(listOf(record)))
        val report = server.posted("snore_reports").last().toString()
        // The 4000 passed as the second argument appears in the posted report as "duration":4,
        // next to the file's name.
        assertTrue(report.contains(file.name) && report.contains("\"duration\":4"))
        assertTrue(server.posted("uploads").any { it.asJsonObject["size"].asInt == 1234 })

        // The same record makes reportSnore return false when the server cannot be reached.
        assertFalse(unreachable { runBlocking { reportSnore(listOf(record)) } })
    }

    @Test
    fun aSnoreReportOfAMissingRecordingFailsInsteadOfThrowing() = runBlocking {
        // The path points at no file and the Uri is empty; reportSnore must return false rather
        // than throw.
        val entity = PelbeNorFileEntity(soundId = 1, filePath = "/no/such/snore.wav", createTime = 0, snoreType = 2)
        val record = SleepRecordPlayBean(0, 4000, 0, Uri.EMPTY, fileEntity = entity, volumes = emptyList())
        assertFalse(reportSnore(listOf(record)))
    }
}
