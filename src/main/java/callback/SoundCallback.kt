package callback

import download.DownLoadListener

/** Told when one breathing sound has downloaded; a failed one is fetched again on the next visit. */
class SoundCallback : DownLoadListener {
    override fun onSuccess(url: String, filePath: String) {}

    override fun onFailure(url: String, error: Throwable?) {
        error?.printStackTrace()
    }
}
