/*
 * Callback that marks one image as downloaded, then persists the whole alarm sound cache.
 */
package app.data

import com.melrivan.network.entity.resp.ImageEntity

internal class ImageDownloadAction(private val image: ImageEntity) : () -> Unit {
        override fun invoke() {
            image.downloaded = true
            AlarmSoundRepository.persist(AlarmSoundRepository.cache)
        }
    }
