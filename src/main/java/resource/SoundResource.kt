package resource

import com.frame.mvvm.base.Ktx
import java.io.File

/** Paths of the app's sound files (snore model, recordings, downloads, breathing sounds), under the app's files folder. */
object SoundResource {

    /** The absolute path of [relative] under the files folder; its parent folders are made. */
    @JvmStatic
    fun resolvePath(relative: String): String {
        val file = File(Ktx.app.filesDir, relative)
        file.parentFile?.mkdirs()
        return file.absolutePath
    }

    /** The folder of the downloaded breathing sounds. */
    fun soundDir(): String = File(Ktx.app.filesDir, "breathe").apply { mkdirs() }.absolutePath

    /** The file name of the breathing sound of [type] (a BreathConfigStore.SoundKey's sound). */
    fun soundName(type: Int): String = "breathe_$type"

    /** The path of the breathing sound of [type]. */
    fun of(type: Int): String = File(soundDir(), soundName(type)).absolutePath
}
