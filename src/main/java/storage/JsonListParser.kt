package storage

import com.frame.mvvm.base.Ktx
import java.io.File

/**
 * Where the downloaded sleep sounds lie (a file named after its URL's last part), and the id of
 * the player's foreground notification.
 */
object JsonListParser {

    const val notificationId = 0x504c

    val shared: JsonListParser get() = this

    fun directory(): String = File(Ktx.app.filesDir, "noise").apply { mkdirs() }.absolutePath

    fun exists(fileName: String): Boolean = fileName.isNotEmpty() && File(directory(), fileName).isFile
}
