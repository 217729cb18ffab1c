package app.data

import com.melrivan.network.entity.resp.ImageEntity
import com.melrivan.network.entity.resp.SoundEntity
import download.DownloadListener
import java.io.File

/** Marks an alarm resource as downloaded once its file is on disk. */
class DownloadListenerAdapter(private val target: Runnable) : DownloadListener {
    override fun onSuccess(file: File) = target.run()

    override fun onFail(e: Exception) = e.printStackTrace()
}

class SoundEntityWrapper(private val sound: SoundEntity) : Runnable {
    override fun run() {
        sound.downloaded = true
    }
}

class ImageEntityWrapper(private val img: ImageEntity) : Runnable {
    override fun run() {
        img.downloaded = true
    }
}
