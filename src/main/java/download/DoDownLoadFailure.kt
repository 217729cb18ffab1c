/*
 * Sends the error to the listener the registry holds for this name, doing nothing if none is
 * registered.
 */
package download

internal class DoDownLoadFailure(
    private val name: String,
    private val error: Throwable?
) {
    fun invoke() {
        DownLoadRegistry.getListener(name)?.onFailure(name, error)
    }
}
