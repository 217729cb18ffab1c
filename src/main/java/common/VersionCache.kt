package common

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version code, read once from the package manager. */
object VersionCache {
    var currentCode: Int = 0

    fun load(context: Context) {
        currentCode = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    }
}
