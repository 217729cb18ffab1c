package app.log

import android.app.Activity
import android.content.SharedPreferences
import strings.StringDecoder

/** Reads the stored consent string under [key] and reports it. */
class ConsentPrefReader(
    private val activity: Activity,
    private val prefs: SharedPreferences,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        val consent = prefs.getString(key, "") ?: ""
        Analytics.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") to consent)
    }
}
