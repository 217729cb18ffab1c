package app.log

import android.content.SharedPreferences

/** Reads the consent string again whenever it changes. */
class ConsentPrefListener(private val key: String, private val reader: () -> Unit) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, changedKey: String?) {
        if (changedKey == key) reader()
    }
}
