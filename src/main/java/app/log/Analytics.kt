/*
 * Each event method, from logEvent on, ends in send, which writes one debug line at once; attach
 * and start log their own line instead. The only state kept is the user id, which send appends to
 * every later line while it is set.
 */
package app.log

import android.app.Application
import android.util.Log

/**
 * The app's event reporting. Firebase, Facebook and AppsFlyer reporting are not part of this build,
 * so every event, with its parameters, goes to logcat under the tag "Analytics". The many names are
 * the forms the callers use; a Boolean argument marks whether the event also goes to Facebook.
 */
object Analytics {

    private const val TAG = "Analytics"
    /**
     * Null until setUserId is called; setUserId(null) drops the user=... suffix from later lines
     * again.
     */
    private var userId: String? = null

    /**
     * Returns the object itself, for callers that reach it through an instance property.
     */
    val instance: Analytics get() = this

    /**
     * Null pairs are dropped and the rest are joined as key=value with joinToString's default ", "
     * separator; a null name prints as null. Example: send("open", arrayOf("a" to 1, null, "b" to
     * null)) gives open {a=1, b=null}.
     */
    private fun send(name: String?, params: Array<out Pair<String, Any?>?>) {
        val extras = params.filterNotNull().joinToString { "${it.first}=${it.second}" }
        // After setUserId("42"), the same call logs open {a=1, b=null} user=42.
        Log.d(TAG, if (userId == null) "$name {$extras}" else "$name {$extras} user=$userId")
    }

    /**
     * Only a log line is written; nothing is registered or started.
     */
    fun attach(application: Application) = Log.d(TAG, "attached to ${application.packageName}")
    /**
     * Delegates to attach, so start and attach write the same line.
     */
    fun start(application: Application, listener: Any?) = attach(application)
    fun setUserId(id: String?) { userId = id }
    fun flush() {}

    /**
     * The vararg forms pass their pairs straight to send, where null entries are allowed and
     * skipped.
     */
    fun logEvent(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    /**
     * The Boolean forms log the name with empty braces, for example open {}.
     */
    fun logEvent(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun log(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun log(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun trackEvent(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun trackEvent(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun track(event: String?, facebook: Boolean) = send(event, emptyArray())
    fun logWithParams(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun logEventWithParams(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun logEventWithParam(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun logEventParams(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun trackEventWithParam(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun logBpsEventWithParams(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun logPushEvent(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun onEvent(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun reportEvent(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun logFacebookEvent(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    fun logGtagEvent(name: String?, vararg params: Pair<String, Any?>?) = send(name, params)
    /**
     * Name-only forms also log the name with empty braces.
     */
    fun event(name: String?) = send(name, emptyArray())
    fun sendEvent(name: String?) = send(name, emptyArray())
    fun logPage(name: String?) = send(name, emptyArray())
    fun logPageView(name: String?) = send(name, emptyArray())
    fun trackScreen(name: String?) = send(name, emptyArray())
    fun logAppsFlyerEvent(name: String?) = send(name, emptyArray())
    /**
     * Every method from here to the end takes a name and a Boolean and writes that same name {}
     * line.
     */
    fun logClick(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logBpsEvent(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logEventFlag(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logEventWithFlag(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logFlaggedEvent(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logBooleanEvent(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logSimpleEvent(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logConsentEvent(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logAction(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun logFlag(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun setFlag(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun setProperty(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun putBoolean(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun page(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun trackResult(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun trackFlag(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun trackSwitch(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun report(name: String?, facebook: Boolean) = send(name, emptyArray())
    fun record(name: String?, facebook: Boolean) = send(name, emptyArray())
}
