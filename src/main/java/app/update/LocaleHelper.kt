/*
 * Locale helpers that switch the app language, clamp an integer, and check the device country
 * against a decoded list.
 */
package app.update

import android.content.Context
import java.util.Locale
import strings.StringDecoder

object LocaleHelper {
    init {
        // Decoded when the object loads; the results are not used.
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

    /** The default locale and [context]'s resources take the language [code]. */
    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context, code: String) {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        // Only updating the resources configuration makes later lookups through this context use
        // the new locale; setDefault alone does not.
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Bounds value to 1..10: for example, 0 gives 1, 15 gives 10 and 7 stays 7.
     */
    fun clamp(value: Int) = minOf(10, maxOf(value, 1))

    val isCountryListed: Boolean
        get() {
            val countries = StringDecoder.decode("", "")
            // Looks for the uppercased country code followed by a comma, so a country DE matches
            // "DE," in the list, case-sensitively.
            return countries.contains(
                "${Locale.getDefault().country.uppercase(Locale.ROOT)},",
                ignoreCase = false
            )
        }
}
