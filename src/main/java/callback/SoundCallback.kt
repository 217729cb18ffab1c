package callback

import download.DownloadListener
import java.io.File

/** Told when one breathing sound has downloaded; a failed one is fetched again on the next visit. */
class SoundCallback : DownloadListener {
    override fun onSuccess(file: File) {}

    override fun onFail(e: Exception) {
        e.printStackTrace()
    }
}
