package app.common

import android.os.Build

/** The name of the device's Android build (its maker's ROM). */
object RomUtils {
    fun getRomName(): String = Build.MANUFACTURER.lowercase()
}
