/*
 * Tells the listener that the download under this name has started.
 */
package download

internal class DoDownLoadStart(
    private val listener: DownLoadListener,
    private val name: String
) {

    fun invoke() {
        listener.onStart(name)
    }
}
