package config

import com.appsky.melrivan.sleeptracker.R
import settings.AppSettings
import java.util.Locale

/** The language that content is fetched and cached in: the one the user chose, else the device's. */
object DefaultValues {

    object LanguageManager {
        fun defaultLanguage(): String = Locale.getDefault().language
        fun currentLanguage(): String = AppSettings.savedLanguage.ifEmpty { defaultLanguage() }
        fun currentLanguageCode(): String = currentLanguage()
        fun languageCode(): String = currentLanguage()
    }

    /** A language the user can choose: its code, its name and its flag. */
    data class LanguageItem(val code: String, val nameRes: Int, val iconRes: Int)

    /** The languages the user can choose from (the list adds Chinese where the build allows it). */
    val languages: ArrayList<LanguageItem>
        get() = arrayListOf(
            LanguageItem("en", R.string.blood_pressure_Language_en, R.mipmap.language_en),
            LanguageItem("es", R.string.blood_pressure_Language_es, R.mipmap.language_es),
            LanguageItem("ja", R.string.blood_pressure_Language_jp, R.mipmap.language_ja),
            LanguageItem("ko", R.string.blood_pressure_Language_kr, R.mipmap.language_ko),
            LanguageItem("pt", R.string.blood_pressure_Language_pt, R.mipmap.language_pt)
        )

    val languageManager: LanguageManager get() = LanguageManager

    fun currentLanguage(): String = LanguageManager.currentLanguage()

    /** Suffix of cache keys whose content depends on the language. */
    fun keySuffix(): String = "_" + currentLanguage()
}
