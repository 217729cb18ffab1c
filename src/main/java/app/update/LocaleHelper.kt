package app.update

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

    fun clamp(value: Int) = minOf(10, maxOf(value, 1))

    val isCountryListed: Boolean
        get() {
            val countries = StringDecoder.decode("", "")
            return countries.contains(
                "${Locale.getDefault().country.uppercase(Locale.ROOT)},",
                ignoreCase = false
            )
        }
}
