/*
 * Checks that when the permission is already granted, opening PermissionAudioSettingActivity
 * finishes it during setup and starts SoundRecordService. The grant is made before the screen is
 * built, so the screen finds it held. The service start may come later, so the test waits with
 * idleUntil before reading it.
 */
package com.melrivan.sleep

import android.app.Activity
import android.os.Looper
import com.melrivan.record.SoundRecordService
import com.melrivan.ui.activity.PermissionAudioSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import strings.StringDecoder
import tools.idleUntil

@RunWith(RobolectricTestRunner::class)
class PermissionAudioTest {

    @Test
    fun onceTheMicrophoneIsGrantedTheNightsRecordingStarts() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermissionAudioSettingActivity.starter.start(host)
        shadowOf(app).grantPermissions(StringDecoder.decode("", ""))
        val screen = Robolectric.buildActivity(PermissionAudioSettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(screen.isFinishing)
        // peek leaves the intent queued, so the next line can still take it.
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(SoundRecordService::class.java.name, started!!.component!!.className)
    }
}
