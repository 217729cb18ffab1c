package app.data

import com.melrivan.ui.activity.alarm.SleepClockSettingActivity.AlarmMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer
import java.io.File
import tools.idleUntil

/** The alarm sounds: listed from the server's resources, then their files and pictures downloaded. */
@RunWith(RobolectricTestRunner::class)
class AlarmSoundRepositoryTest {

    /** The repository is an object: a resource cached by an earlier test in this JVM is made stale and not downloaded. */
    @Before
    fun staleCache() {
        AlarmSoundRepository.cachedResource?.let { resource ->
            resource.lastUpdateTime = 0L
            resource.soundList.forEach { it.downloaded = false }
            resource.imgList?.forEach { it.downloaded = false }
        }
    }

    @Test
    fun alarmSoundsAreListedAndDownloaded() {
        LocalServer.startForApp()
        AlarmSoundRepository.refreshIfStale()
        idleUntil {
            val resource = AlarmSoundRepository.cachedResource
            resource != null && resource.soundList.all { it.downloaded } && resource.imgList.orEmpty().all { it.downloaded }
        }
        val sounds = AlarmSoundRepository.soundOptions.drop(1)
        assertEquals(listOf("Birds", "Chime"), sounds.map { it.name })
        sounds.forEach { assertTrue(File(AlarmSoundRepository.getLocalPath(it.url)).length() > 0) }
        assertTrue(AlarmSoundRepository.isResourceReady(AlarmMode.WAKE_UP, sounds.first().url))
    }
}
