/*
 * Checks the snore detection screen against WAV files written into the public Downloads folder.
 * wav writes one second of 16-bit samples, either a 100 Hz hum or silence, after a 44-byte header.
 * The test grants the storage permission, waits until the file list shows both files and the
 * adapter has its recorder, then taps the humming file's name and expects the row's result to read
 * as a positive classification with score 1.0.
 */
package com.melrivan.ui.activity

import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.idleUntil
import java.io.File
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class SnoreDetectActivityTest {

    /** A 16-bit mono WAV file of one second: a loud 100 Hz hum, or silence. */
    private fun wav(name: String, hum: Boolean) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).apply {
        // The Downloads folder may not exist in the test file system, so it is created first.
        parentFile!!.mkdirs()
        // 32000 bytes hold 16000 two-byte samples: one second at 16000 samples a second, with each
        // sample's low byte first and its high byte second.
        writeBytes(ByteArray(44) + ByteArray(32000) { i ->
            val s = if (hum) (8000 * sin(2 * PI * 100 * (i / 2) / 16000)).toInt() else 0
            (if (i % 2 == 0) s else s shr 8).toByte()
        })
    }

    @Test
    fun listsTheRecordedFilesAndClassifiesTheOneTapped() {
        wav("hum.wav", hum = true)
        wav("quiet.wav", hum = false)
        // the storage permission (its name is hidden) is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val controller = Robolectric.buildActivity(SnoreDetectActivity::class.java).setup()
        try {
            val list = controller.get().findViewById<RecyclerView>(R.id.rvOtherFile)!!
            // the rows, and the classifier made from the stored snore model (none here: its default rule)
            idleUntil { list.childCount == 2 && controller.get().fileAdapter.recorder != null }
            // The file order in the list is not fixed, so the names are sorted before comparison.
            assertEquals(listOf("hum.wav", "quiet.wav"), controller.get().fileAdapter.data.map { it.name }.sorted())
            // Rows are matched by name instead of position, since the file order is not fixed.
            val row = (0 until 2).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvFileName)!!.text == "hum.wav" }
            row.findViewById<TextView>(R.id.tvFileName)!!.performClick()
            val result = row.findViewById<TextView>(R.id.tvResult)!!
            idleUntil { result.text.isNotEmpty() }
            assertEquals("(true, 1.0)", result.text.toString())
        } finally {
            // The screen is shut in finally, so a failed assertion still destroys it.
            controller.pause().stop().destroy()
        }
    }
}
