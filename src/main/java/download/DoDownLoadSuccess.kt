/*
 * Reports a finished download to the listener by passing along the saved file's path.
 */
package download

import java.io.File

internal class DoDownLoadSuccess(
    private val listener: DownLoadListener,
    private val name: String,
    private val file: File
) {

    fun invoke() {
        val path = file.path
        file.length()
        listener.onSuccess(name, path)
    }
}
