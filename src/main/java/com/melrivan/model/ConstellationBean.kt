/*
 * Maps a zodiac index to its small drawable, large mipmap, localized name and a decoded date
 * string, with isSelect as mutable selection state. Each lookup lists indexes 1 to 11 and sends
 * every other value to else, which gives the Pisces resource.
 */
package com.melrivan.model

import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx

/**
 * isSelect is a var so selection can change while index stays fixed, yet as a constructor property
 * it still takes part in equals and hashCode.
 */
data class ConstellationBean(
    val index: Int,//1白羊座2金牛3双子4巨蟹5狮子6处女7天秤8天蝎9射手10摩羯11水瓶12双鱼座
    var isSelect: Boolean = false
) {

    /**
     * Index 12 and any out-of-range value such as 0 or 13 return the Pisces drawable, so bad data
     * shows Pisces instead of failing.
     */
    fun getConstellationIcon(): Int {
        return when (index) {
            1 -> R.drawable.svg_constellation_aries
            2 -> R.drawable.svg_constellation_taurus
            3 -> R.drawable.svg_constellation_gemini
            4 -> R.drawable.svg_constellation_cancer
            5 -> R.drawable.svg_constellation_leo
            6 -> R.drawable.svg_constellation_virgo
            7 -> R.drawable.svg_constellation_libra
            8 -> R.drawable.svg_constellation_scorpio
            9 -> R.drawable.svg_constellation_sagittarius
            10 -> R.drawable.svg_constellation_capricorn
            11 -> R.drawable.svg_constellation_aquarius
            else -> R.drawable.svg_constellation_pisces
        }
    }

    /**
     * Same fallback as the small icon, using the large mipmap variants.
     */
    fun getConstellationBigIcon(): Int {
        return when (index) {
            1 -> R.mipmap.constellation_big_aries
            2 -> R.mipmap.constellation_big_taurus
            3 -> R.mipmap.constellation_big_gemini
            4 -> R.mipmap.constellation_big_cancer
            5 -> R.mipmap.constellation_big_leo
            6 -> R.mipmap.constellation_big_virgo
            7 -> R.mipmap.constellation_big_libra
            8 -> R.mipmap.constellation_big_scorpio
            9 -> R.mipmap.constellation_big_sagittarius
            10 -> R.mipmap.constellation_big_capricorn
            11 -> R.mipmap.constellation_big_aquarius
            else -> R.mipmap.constellation_big_pisces
        }
    }

    /**
     * String resource numbers run two ahead of index: 1 resolves Horoscope3, 11 resolves
     * Horoscope13, and anything else Horoscope14. Names come from the app context, so they follow
     * the current locale.
     */
    fun getConstellationName(): String {
        return when (index) {
            1 -> Ktx.app.getString(R.string.blood_pressure_Horoscope3)
            2 -> Ktx.app.getString(R.string.blood_pressure_Horoscope4)
            3 -> Ktx.app.getString(R.string.blood_pressure_Horoscope5)
            4 -> Ktx.app.getString(R.string.blood_pressure_Horoscope6)
            5 -> Ktx.app.getString(R.string.blood_pressure_Horoscope7)
            6 -> Ktx.app.getString(R.string.blood_pressure_Horoscope8)
            7 -> Ktx.app.getString(R.string.blood_pressure_Horoscope9)
            8 -> Ktx.app.getString(R.string.blood_pressure_Horoscope10)
            9 -> Ktx.app.getString(R.string.blood_pressure_Horoscope11)
            10 -> Ktx.app.getString(R.string.blood_pressure_Horoscope12)
            11 -> Ktx.app.getString(R.string.blood_pressure_Horoscope13)
            else -> Ktx.app.getString(R.string.blood_pressure_Horoscope14)
        }
    }

    /**
     * Each index decodes its own string through StringDecoder, with the same catch-all else for
     * indexes outside 1 to 11.
     */
    fun getConstellationDate(): String {
        return when (index) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            8 -> StringDecoder.decode("", "")
            9 -> StringDecoder.decode("", "")
            10 -> StringDecoder.decode("", "")
            11 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }
}
