/*
 * Reports a missing network connection to the listener as a failure.
 */
package download

internal class DoDownLoadNoNetworkError(
    private val listener: DownLoadListener,
    private val name: String
) {

    fun invoke() {
        listener.onFailure(name, Throwable("no network"))
    }
}
