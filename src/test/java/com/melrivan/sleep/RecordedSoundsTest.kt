/*
 * Robolectric tests of a night's recorded sounds: the list on SleepMyRecordActivity, playback
 * through the shared AudioPlayer singleton with seeking on the waveform, and the feedback screen
 * that sends chosen recordings to the stub server. storeNight writes a night, its single PelbeNor
 * row and, for each recording, a file, a PelbeNorFile row and two volume points directly into the
 * database. It also registers each file with ShadowMediaPlayer as 65 s long. Each test then opens
 * a screen over that data and drives it through its views. AudioPlayer, the shadow media registry
 * and the database all outlive a test, so close clears all three.
 */
package com.melrivan.sleep

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.audio.AudioPlayer
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.PelbeNorEntity
import com.melrivan.db.entity.PelbeNorFileEntity
import com.melrivan.db.entity.PelbeNorVolumeEntity
import com.melrivan.db.entity.SleepEntity
import com.melrivan.model.SleepRecordData
import com.melrivan.ui.activity.record.activity.PelbeNorFeedbackActivity
import com.melrivan.ui.activity.record.activity.SleepMyRecordActivity
import com.melrivan.ui.activity.record.fragment.SleepMyRecordFragment
import com.melrivan.ui.widget.SleepRecordFeedbackAssemblyView
import com.melrivan.ui.widget.WaveformSeekBar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import strings.StringDecoder
import tools.ServerTest
import tools.idleUntil
import java.io.File
import java.time.Duration
import tools.resetDatabase
import tools.shownRow

@RunWith(RobolectricTestRunner::class)
class RecordedSoundsTest : ServerTest() {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fixed night start in epoch milliseconds, so every stored time is the same on each run.
     */
    private val start = 1_700_000_000_000L
    /**
     * The first recording's file; later recordings use night1.wav, night2.wav and so on.
     */
    private val file = File(app.filesDir, "night.wav")

    @After
    fun close() {
        // AudioPlayer is a singleton, so a player left over from one test would still be held in
        // the next.
        AudioPlayer.getInstance().release()
        ShadowMediaPlayer.resetStaticState()
        resetDatabase()
    }

    /** A stored night with [count] recorded sounds of 1 min 5 s each, the first in [file]; its id. */
    private fun storeNight(count: Int = 1): Long = runBlocking {
        shadowOf(app).grantPermissions(StringDecoder.decode("", ""))
        val db = SQLDatabase.getInstance()
        // single() requires the insert to return exactly one id. The night lasts 8 hours: start +
        // 8 × 3,600,000 ms.
        val sleepId = db.sleepDao().insertOrUpdateSleepEntity(SleepEntity(start, start + 8 * 3_600_000L, false)).single()
        val sounds = db.pelbeNorDao()
        val soundId = sounds.insertPelbeNor(arrayOf(PelbeNorEntity(sleepId = sleepId, startTime = start))).single()
        // Recordings are 10 minutes apart. Recording i is created at start + i × 600,000 ms, so
        // the sixth (i = 5) starts at start + 50 min.
        repeat(count) { i ->
            val at = start + i * 600_000L
            val sound = if (i == 0) file else File(app.filesDir, "night$i.wav")
            sound.writeBytes(ByteArray(1000) { 1 })
            // The playing length comes from this registered info, 65,000 ms, which the list later
            // shows as 01:05.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(sound)), ShadowMediaPlayer.MediaInfo(65_000, 0))
            val fileId = sounds.insertPelbeNorFile(arrayOf(PelbeNorFileEntity(soundId = soundId, filePath = sound.path, createTime = at))).single()
            // Two volume points per recording, 60 s and 125 s after its creation time.
            sounds.insertPelbeNorVolume(arrayOf(
                PelbeNorVolumeEntity(soundFileId = fileId, volume = 50, time = at + 60_000L),
                PelbeNorVolumeEntity(soundFileId = fileId, volume = 70, time = at + 125_000L)
            ))
        }
        // The night's id is the value of the block, returned through runBlocking.
        sleepId
    }

    /** The feedback screen of the night [sleepId]. */
    private fun openFeedback(sleepId: Long) = Robolectric.buildActivity(
        PelbeNorFeedbackActivity::class.java,
        Intent(app, PelbeNorFeedbackActivity::class.java).putExtra(PelbeNorFeedbackActivity.extraRecordId, sleepId)
    ).setup()

    @Test
    fun aNightsRecordedSoundIsListedAndPlays() {
        storeNight()
        val controller = Robolectric.buildActivity(SleepMyRecordActivity::class.java).setup()
        try {
            val fragments = { controller.get().supportFragmentManager.fragments.filterIsInstance<SleepMyRecordFragment>() }
            // The activity may hold several SleepMyRecordFragment instances; only the one with
            // recordType 0 is used, once it is attached.
            idleUntil { fragments().any { it.recordType == 0 } }
            val list = fragments().single { it.recordType == 0 }.binding.rvRecord
            // the night's heading and its one recording
            idleUntil { list.findViewHolderForAdapterPosition(1) != null }
            assertEquals(2, list.adapter!!.itemCount)
            val row = list.findViewHolderForAdapterPosition(1)!!.itemView
            // 65,000 ms written as minutes:seconds gives 01:05.
            assertEquals("01:05", row.findViewById<TextView>(R.id.tvTotalTime)!!.text.toString())

            row.findViewById<View>(R.id.ivPlay)!!.performClick()
            // Data item 1 matches row position 1. Its recordPlayBean holds the playing state and
            // position checked below.
            val bean = (list.adapter as BaseQuickAdapter<*, *>).data.filterIsInstance<SleepRecordData>()[1].recordPlayBean!!
            idleUntil { bean.isPlaying }
            assertTrue(bean.isPlaying)
            assertTrue(AudioPlayer.getInstance().player.isPlaying)

            // the waveform dragged to its middle moves the playback there
            val wave = row.findViewById<WaveformSeekBar>(R.id.seekBar)!!
            // The view is given a size so a touch x maps onto the recording. At 400 px wide, x =
            // 200 is the middle.
            wave.layout(0, 0, 400, 40)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                wave.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 200f, 20f, 0))
            }
            // 200 / 400 × 65,000 ms = 32,500 ms.
            assertEquals(32_500, bean.currentPlayMsec)
        } finally {
            // Destroying in finally keeps a failed assertion from leaving the activity alive into
            // the next test.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aChosenRecordingIsSentAsFeedback() {
        val sleepId = storeNight()
        // The count is taken first because the stub server may already hold reports from earlier
        // tests; only an increase of one is checked.
        val before = server.posted("snore_reports").size()
        val controller = openFeedback(sleepId)
        try {
            val list = controller.get().findViewById<SleepRecordFeedbackAssemblyView>(R.id.feedbackView)!!
            idleUntil { list.findViewHolderForAdapterPosition(0) != null }
            // The click on ivAdopt is expected to add the row to selectUploadItems.
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivAdopt)!!.performClick()
            assertEquals(1, list.selectUploadItems.size)

            controller.get().findViewById<View>(R.id.tvSend)!!.performClick()
            idleUntil { controller.get().isFinishing }
            assertEquals(before + 1, server.posted("snore_reports").size())
            // With one stored recording, single() also checks that no extra file row appeared.
            // isUpload shows the sent row was marked in the database.
            val sent = runBlocking { SQLDatabase.getInstance().pelbeNorDao().queryPelbeNorFileAll() }.single()
            assertTrue(sent.isUpload)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun recordingsOutOfViewPlayStopAndEnd() {
        // six rows, of which the list shows three or four
        val controller = openFeedback(storeNight(6))
        try {
            val list = controller.get().findViewById<SleepRecordFeedbackAssemblyView>(R.id.feedbackView)!!
            // This is a lambda so the items are read again after each click and reflect the
            // current states.
            val beans = { list.rvAdatper.items.map { it.bean!! } }
            shownRow(list, 0).findViewById<View>(R.id.ivPlay)!!.performClick()
            assertTrue(beans()[0].isPlaying)
            // the last row played with the first out of view stops the first
            shownRow(list, 5).findViewById<View>(R.id.ivPlay)!!.performClick()
            assertFalse(beans()[0].isPlaying)
            assertTrue(beans()[5].isPlaying)
            // it plays to its end out of view, and the player is let go
            shownRow(list, 0)
            // 66 s of main-looper time is longer than the 65 s recording, so its playback reaches
            // the end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66))
            assertFalse(beans()[5].isPlaying)
            assertNull(AudioPlayer.getInstance().player)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aPlaybackErrorStopsTheRecording() {
        val controller = openFeedback(storeNight())
        try {
            val list = controller.get().findViewById<SleepRecordFeedbackAssemblyView>(R.id.feedbackView)!!
            shownRow(list, 0).findViewById<View>(R.id.ivPlay)!!.performClick()
            val player = AudioPlayer.getInstance()
            // The shadow calls the player's error listener the way a failed real playback would.
            // The checks follow immediately, so the state must be cleared within the listener
            // call.
            shadowOf(player.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            assertFalse(list.rvAdatper.items[0].bean!!.isPlaying)
            // A null progressTimer shows that progress updates stopped along with playback.
            assertNull(player.progressTimer)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
