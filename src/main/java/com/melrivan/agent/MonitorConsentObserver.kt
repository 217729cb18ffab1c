/*
 * Ties a shared-preferences change listener to a lifecycle: when the owner is destroyed, the
 * listener is unregistered from the preferences. The observer never registers the listener itself.
 * A nested helper reads the string stored under the given key on the IO dispatcher and writes it
 * to the debug log. onCreate constructs that helper without calling its suspend run.
 */
package com.melrivan.agent

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import strings.StringDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MonitorConsentObserver(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
    private val key: String
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Only built here; it is never started.
        LogConsentString(preferences, key)
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // No super call is made here.
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private class LogConsentString(
        private val prefs: SharedPreferences,
        private val key: String
    ) {
        private class ReadConsentString(
            private val prefs: SharedPreferences,
            private val key: String
        ) {
            fun run(): String? = prefs.getString(key, "")
        }

        /**
         * withContext moves the preference read onto the IO dispatcher and resumes on the caller's
         * dispatcher for logging; the returned Int is whatever Log.d returns.
         */
        suspend fun run(): Int {
            val consentString = withContext(Dispatchers.IO) {
                ReadConsentString(prefs, key).run()
            }
            return Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + consentString)
        }
    }
}
