/*
 * Callback that marks one sound as downloaded, then persists the whole alarm sound cache.
 */
package app.data

import com.melrivan.network.entity.resp.SoundEntity

internal class SoundDownloadAction(private val sound: SoundEntity) : () -> Unit {
        override fun invoke() {
            sound.downloaded = true
            AlarmSoundRepository.persist(AlarmSoundRepository.cache)
        }
    }
