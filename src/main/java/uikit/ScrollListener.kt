package uikit

/** NewsWebView's vertical scroll, by [dy] pixels. */
interface ScrollListener {
    fun onScrolled(dy: Int)
}
