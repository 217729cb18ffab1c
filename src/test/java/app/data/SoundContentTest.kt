package app.data

import com.melrivan.network.entity.resp.MusicCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import tools.ServerTest
import kotlinx.coroutines.CoroutineStart

/** The sounds' content from the server stand-in: stories with their chapters, and sleep music by category. */
@RunWith(RobolectricTestRunner::class)
class SoundContentTest : ServerTest() {

    @Test
    fun storyListAndItsChaptersComeFromTheServer() = runBlocking {
        val stories = StoryRepository.getSortStoryList(true, null)
        assertEquals(4, stories.size)
        val story = StoryRepository.findStoryById(3)!!
        val chapters = StoryRepository.getChapterList(story.id)!!
        assertEquals(4, chapters.size)
        assertTrue(chapters.all { it.storyId == 3 })
    }

    @Test
    fun musicOfACategoryListsAndDownloads() = runBlocking {
        val soothing = UnlockRecorder.getMusicList(MusicCategory.SOOTHING)!!
        assertEquals(listOf("Ocean waves", "Forest birds", "Night chimes"), soothing.map { it.name })
        // collecting before the download starts (undispatched: subscribed when async returns)
        val done = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { UnlockRecorder.downloadResultFlow.first() }
        UnlockRecorder.download(soothing[0])
        val result = withTimeout(10_000) { done.await() }
        assertTrue(result.success)
        assertTrue(File(soothing[0].saveFullPath).length() > 0)
        assertTrue(soothing[0].isDownloaded)
    }

    @Test
    fun unreachableServerGivesNoMusicList() {
        val dead = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("app.server.url", "http://127.0.0.1:$dead")
        try {
            // A category that no screen loads: a list once loaded is kept for the process (the Relax tab loads the sleep music ones)
            assertNull(UnlockRecorder.getMusicList(MusicCategory.MEDITATION))
        } finally {
            System.setProperty("app.server.url", server.url)
        }
    }
}
