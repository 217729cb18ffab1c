/*
 * Runs the heart-rate flow with the camera package instrumented, so the shadow camera can feed
 * synthetic preview frames into HeartRateActivity. The first test feeds a pulse until the activity
 * finishes, then builds the record page and the result page, each from the intent the page before
 * it started. Along the way it checks the DAO and the level title. The other two tests cover a
 * retry posted just before destroy, and a denied camera request that leads to the explanation
 * dialog and the settings page. @After closes every recorded controller and resets the database.
 */
package com.melrivan.ui.activity.heartrate

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.dialog.CameraPermissionsDialog
import app.data.RecordStatusHolder
import com.melrivan.db.SQLDatabase
import com.melrivan.ui.activity.result.HeartRateResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin
import tools.resetDatabase
import tools.idleUntil

/**
 * A measurement: camera frames of a 66 BPM pulse, handed in through the camera shadow, end on the
 * record page with that rate; saving it stores the record and opens the result page, which explains
 * the rate's level and counts the stored readings on its index card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.camera"])
class HeartRateActivityTest {

    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun close() {
        controllers.forEach { it.close() }
        resetDatabase()
    }

    @Test
    fun framesOfAPulseAreMeasuredAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        // Granting CAMERA up front lets the activity start measuring without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val measuring = Robolectric.buildActivity(HeartRateActivity::class.java).setup().also { controllers += it }
        val activity = measuring.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isMeasuring())

        // The activity's camera is shadowed, so preview frames can be pushed in by hand.
        val camera = shadowOf(activity.camera!!)
        val bpm = 66
        var frame = 0
        // At most 30 × 20 = 600 frames, twenty seconds at 30 fps, are fed; the loop stops early
        // once the activity finishes with a rate.
        while (!activity.isFinishing && frame < 30 * 20) {
            // Brightness swings 12 around 128 at 66/60 = 1.1 Hz sampled at 30 fps, so one beat
            // spans about 27 frames. Frame 7, for example, gives 128 + 12·sin(2π·1.1·7/30) ≈ 128 +
            // 12·0.999, which truncates to 139.
            val luma = (128 + 12 * sin(2 * PI * bpm / 60.0 * frame / 30.0)).toInt().toByte()
            // 640 × 480 × 3/2 = 460800 bytes, the size of a 4:2:0 preview frame. The first 307200
            // bytes, the luma plane, carry the pulse; the rest stay at a flat 120.
            camera.invokePreviewCallback(ByteArray(640 * 480 * 3 / 2) { i -> if (i < 640 * 480) luma else 120 })
            // 33 ms of main-looper time per frame matches the 30 fps the samples assume.
            shadowOf(Looper.getMainLooper()).idleFor(33, TimeUnit.MILLISECONDS)
            frame++
        }
        val next = shadowOf(activity).nextStartedActivity
        val value = next.getIntExtra(HeartRateRecordDetailsActivity.EXTRA_VALUE, -1)
        // The measured rate must land between 63 and 69.
        assertTrue("rate $value", value in bpm - 3..bpm + 3)

        val detailsPage = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, next).setup().also { controllers += it }
        val details = detailsPage.get()
        // The save button gets its listener only after the page has loaded, so the click waits for
        // it.
        idleUntil { details.binding.saveButton.hasOnClickListeners() }
        details.binding.saveButton.performClick()
        idleUntil { details.isFinishing }
        val stored = runBlocking { SQLDatabase.getInstance().heartRateDao().queryAllEffective() }
        // One record is stored, with exactly the measured value.
        assertEquals(listOf(value), stored.map { it.bmpValue })

        val opened = shadowOf(details).nextStartedActivity
        assertEquals(HeartRateResultActivity::class.java.name, opened.component?.className)
        val resultPage = Robolectric.buildActivity(HeartRateResultActivity::class.java, opened).setup().also { controllers += it }
        val result = resultPage.get()
        idleUntil { result.binding.viewIndex.viewContent.tvTotal.text.isNotEmpty() }
        // The expected level comes from the same rate with the default status, so the check
        // follows the app's own thresholds.
        val level = RecordStatusHolder.resolveLevel(RecordStatusHolder.RecordStatus.DEFAULT, value)
        assertEquals(result.getString(level.titleRes), result.binding.tvExplain1.text.toString())
        // One stored reading, so the index card counts 1.
        assertEquals("1", result.binding.viewIndex.viewContent.tvTotal.text.toString())
        listOf(resultPage, detailsPage, measuring).forEach { it.pause().stop().destroy() }
    }

    @Test
    fun aRetryPendingAtCloseOpensNoCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(HeartRateActivity::class.java).setup().also { controllers += it }
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isMeasuring())
        // A failed reading posts a retry; the page closes before it runs
        activity.onResult(0, 0.0)
        // Destroying before idling leaves the posted retry queued until after the page has closed.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the queued retry has run, no camera is held.
        assertNull(activity.camera)
    }

    @Test
    fun aRefusedCameraExplainsItselfAndAsksAgain() {
        val controller = Robolectric.buildActivity(HeartRateActivity::class.java).setup().also { controllers += it }
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // No permission was granted in this test, so the page asks for the camera when it starts.
        val asked = shadowOf(activity).lastRequestedPermission
        // Answering the recorded request with a denial drives the same callback the system would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CameraPermissionsDialog>().single()
        val root = dialog.binding!!.root
        // The dialog explains why the camera is needed, and its button reads Allow.
        assertEquals(activity.getString(R.string.camera_permissions_needed), root.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        assertEquals("Allow", dialog.binding!!.okText.text.toString())
        // Refused for good (no rationale to show): its button opens the app's settings page
        dialog.binding!!.okText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings page is started for a result, not with a plain start.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        controller.pause().stop().destroy()
    }
}
