/*
 * Reports an empty save name to the listener as a failed download.
 */
package download

internal class DoDownLoadEmptyNameError(
    private val listener: DownLoadListener,
    private val name: String
) {

    fun invoke() {
        listener.onFailure(name, Throwable("save name is Empty"))
    }
}
