package config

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

    val languageManager: LanguageManager get() = LanguageManager

    fun currentLanguage(): String = LanguageManager.currentLanguage()

    /** Suffix of cache keys whose content depends on the language. */
    fun keySuffix(): String = "_" + currentLanguage()
}
