package uikit

/** What NewsWebView's page reports while it loads: its progress (0-100), and that it is ready (its title came). */
interface ProgressListener {
    fun isReady()
    fun onProgressChanged(progress: Int)
}
