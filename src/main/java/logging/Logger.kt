/*
 * Every overload ends in Log.d, Log.i or Log.e, with a null tag replaced by the default and a null
 * message logged as "null".
 */
package logging

import android.util.Log

/** The app's debug log, written to logcat under the given tag (default "PressureLog"). */
object Logger {

    private const val TAG = "PressureLog"

    @JvmStatic
    fun log(msg: String?) = debug(msg, TAG)

    @JvmStatic
    fun log(msg: String?, tag: String?) = debug(msg, tag)

    /**
     * flag is ignored, so this is the same as log(msg).
     */
    @JvmStatic
    fun log(msg: String?, flag: Boolean) = debug(msg, TAG)

    @JvmStatic
    fun log(error: Throwable?) = error(error, TAG)

    /**
     * Only logs; the tag of later calls stays unchanged.
     */
    @JvmStatic
    fun setTag(msg: String?, tag: String?) = debug(msg, tag)

    @JvmStatic
    fun d(msg: String?, tag: String?) = debug(msg, tag)

    @JvmStatic
    @JvmOverloads
    fun debug(msg: String?, tag: String? = TAG) {
        Log.d(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    @JvmOverloads
    fun info(msg: String?, tag: String? = TAG) {
        Log.i(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    @JvmOverloads
    fun error(msg: Any?, tag: String? = TAG) {
        // A Throwable is logged with its stack trace.
        if (msg is Throwable) Log.e(tag ?: TAG, msg.message, msg) else Log.e(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun logError(msg: String?) = error(msg, TAG)
}
