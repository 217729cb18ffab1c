/*
 * Reports to the listener, as a failure, that the call ran on the main thread.
 */
package download

internal class DoDownLoadMainThreadError(
    private val listener: DownLoadListener,
    private val name: String
) {

    fun invoke() {
        listener.onFailure(name, Throwable("current thread is in main thread"))
    }
}
