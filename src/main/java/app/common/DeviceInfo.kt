/*
 * Builds a plain-text description of the device. snapshot reads the Build constants and the
 * default locale's language tag; getDeviceInfo appends the screen size to that text.
 */
package app.common

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import java.util.Locale

/** What the device is, for the SDK reports ([snapshot]) and the feedback mails ([getDeviceInfo]). */
data class DeviceInfo(
    val brand: String,
    val model: String,
    val osVersion: String,
    val sdkInt: Int,
    val language: String,
) {
    override fun toString(): String = "$brand $model, Android $osVersion (API $sdkInt), $language"

    companion object {
        @JvmStatic
        fun snapshot(): DeviceInfo = DeviceInfo(
            Build.BRAND ?: "", Build.MODEL ?: "", Build.VERSION.RELEASE ?: "", Build.VERSION.SDK_INT,
            Locale.getDefault().toLanguageTag(),
        )

        @JvmStatic
        fun getDeviceInfo(context: Context): String {
            val metrics: DisplayMetrics = context.resources.displayMetrics
            // The result looks like "brand model, Android 14 (API 34), en-US, 1080x2400"; the
            // width and height are pixels of the current orientation.
            return "${snapshot()}, ${metrics.widthPixels}x${metrics.heightPixels}"
        }
    }
}
