package resource

import com.frame.mvvm.base.Ktx
import java.io.File

/** Paths of the app's sound files (snore model, recordings, downloads), under the app's files folder. */
object SoundResource {

    /** The absolute path of [relative] under the files folder; its parent folders are made. */
    @JvmStatic
    fun resolvePath(relative: String): String {
        val file = File(Ktx.app.filesDir, relative)
        file.parentFile?.mkdirs()
        return file.absolutePath
    }
}
