/*
 * Chooses a fallback city from four fixed capitals. A country code cached in MMKV takes priority.
 * If that code is empty or cannot be read, the SIM and network country ISO codes from
 * TelephonyManager are checked in the order CA, GB, AU. Anything else ends in the Washington city.
 * The cached-code path matches exact strings, while the telephony path ignores case.
 */
package app.location

import android.telephony.TelephonyManager
import app.common.MmkvStore
import weather.WeatherModule as AdManager
import com.tencent.mmkv.MMKV
import com.weather.model.City

internal object DefaultCityResolver {
    /**
     * Default city for the cached country, else for the SIM or network country.
     */
    fun getDefaultCity(): City {
        // Any exception while reading the store turns into an empty code, so a failed read falls
        // through to the telephony checks rather than propagating.
        val defaultCountryCode = try {
            // Uses the cached MmkvStore instance when present, otherwise the default MMKV
            // instance.
            val mmkv = MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.decodeString("key_location_country") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        if (defaultCountryCode.isEmpty()) {
            // "phone" is the value of Context.TELEPHONY_SERVICE, and each nested branch fetches
            // this same service again for its own check.
            val caManager = AdManager.application.getSystemService("phone") as TelephonyManager
            // A match on either the SIM or the network ISO wins, compared ignoring case. Because
            // CA is tested first, a SIM of "gb" with a network of "ca" yields Ottawa rather than
            // London.
            if (!"CA".equals(caManager.simCountryIso, true) && !"CA".equals(caManager.networkCountryIso, true)) {
                val gbManager = AdManager.application.getSystemService("phone") as TelephonyManager
                if (!"GB".equals(gbManager.simCountryIso, true) && !"GB".equals(gbManager.networkCountryIso, true)) {
                    val auManager = AdManager.application.getSystemService("phone") as TelephonyManager
                    if (!"AU".equals(auManager.simCountryIso, true) && !"AU".equals(auManager.networkCountryIso, true)) {
                        // Reached only when neither ISO code equals CA, GB or AU in any case,
                        // including when both are empty.
                        return City(
                            "",
                            "US",
                            38.91085,
                            -77.0179,
                            "Washington",
                            "District of Columbia",
                            "Washington",
                            "District of Columbia"
                        )
                    } else {
                        return City(
                            "",
                            "AU",
                            -35.2931,
                            149.1269,
                            "Canberra",
                            "Australian Capital Territory",
                            "Canberra",
                            "Australian Capital Territory"
                        )
                    }
                } else {
                    return City(
                        "",
                        "GB",
                        51.5072,
                        -0.1275,
                        "London",
                        "London, City of",
                        "London",
                        "London, City of"
                    )
                }
            } else {
                return City(
                    "",
                    "CA",
                    45.4247,
                    -75.695,
                    "Ottawa",
                    "Ontario",
                    "Ottawa",
                    "Ontario"
                )
            }
        } else {
            // Unlike the telephony checks, this match is case-sensitive, so a stored "ca" skips
            // every branch and ends at the US default below.
            when (defaultCountryCode) {
                "AU" ->
                    return City(
                        "", "AU", -35.2931, 149.1269, "Canberra",
                        "Australian Capital Territory", "Canberra",
                        "Australian Capital Territory"
                    )

                "CA" ->
                    return City(
                        "", "CA", 45.4247, -75.695, "Ottawa",
                        "Ontario", "Ottawa", "Ontario"
                    )

                "GB" ->
                    return City(
                        "", "GB", 51.5072, -0.1275, "London",
                        "London, City of", "London", "London, City of"
                    )

                "US" ->
                    return City(
                        "", "US", 38.91085, -77.0179, "Washington", "District of Columbia",
                        "Washington", "District of Columbia"
                    )
            }
            // Any other stored code, for example "FR", also resolves to Washington.
            return City(
                "",
                "US",
                38.91085,
                -77.0179,
                "Washington",
                "District of Columbia",
                "Washington",
                "District of Columbia"
            )
        }
    }
}
