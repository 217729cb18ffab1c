/*
 * Reports a null response body to the listener as a failure, with a message pointing at the
 * download URL.
 */
package download

internal class DoDownLoadNullBodyError(
    private val listener: DownLoadListener,
    private val name: String
) {

    fun invoke() {
        listener.onFailure(name, Throwable("responseBody is null please check download url"))
    }
}
