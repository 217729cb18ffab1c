/*
 * Maps one weather condition, given by its main group and description strings, to the drawable,
 * color and string resources the UI shows for it. Every method switches on main first, and only
 * the Drizzle/Rain and Clouds groups also look at description. getBgHeader, getStatusColor,
 * getResId and getResIdBig share one set of branches and the same day/night rule, so a case added
 * to one should go into the others to keep header, status color and icons consistent. getMainDesc
 * follows the same branches without the night flag, and getBgForExtremePush uses its own smaller
 * grouping.
 */
package com.weather.network.rsp.weather

import android.content.Context

import com.weather.R

/**
 * main and description are nullable; a null in either never matches a string label in a when, so
 * it takes that when's else branch and yields a default resource rather than an exception.
 */
data class WeatherType(
    val id:Int = 0,        // weather condition id 天气状况ID
    val main: String?,     // group of weather parameters (Rain, Snow etc.)  组天气参数（雨、雪等）
    val description: String?  //Weather condition within the group（组内的天气状况）
){

    /**
     * Returns the header background drawable. The night flag changes only Clear, shower-type rain,
     * few or unlisted clouds, and Fog/Mist; every other group uses one drawable by day and by
     * night.
     */
    fun getBgHeader(isNight:Boolean):Int{
        // Clear's day or night drawable is picked up front and read only by the Clear branch
        // below.
        var bg = R.drawable.bg_weather_clear
        if (isNight)
            bg = R.drawable.bg_weather_moon_clear

        // Group names are compared exactly and case-sensitively, so a lower-case "rain" would not
        // match and falls to the else fallback.
        return when (main){
            "Thunderstorm" ->{
                R.drawable.bg_weather_thunderstorm

            }
            "Drizzle", "Rain" ->{
                // Descriptions are matched exactly; any text in neither list, or null, falls to
                // else and still gets the plain rain background, so a Drizzle entry with an
                // unlisted description is drawn as rain.
                when (description) {
                    "light rain", "extreme rain", "freezing rain", "heavy intensity rain", "very heavy rain", "moderate rain"->{
                        R.drawable.bg_weather_rain

                    }
                    "shower rain", "ragged shower rain", "light intensity shower rain","heavy intensity shower rain"  ->{
                        // Shower-type rain is the only rain kind with a night variant.
                        if (isNight)
                            R.drawable.bg_weather_moon_shower_rain
                        else
                            R.drawable.bg_weather_shower_rain

                    }
                    else -> R.drawable.bg_weather_rain
                }

            }
            "Snow" ->{
                R.drawable.bg_weather_snow
            }
            "Clear" ->{
                bg
            }
            "Squall" ->{
                R.drawable.bg_weather_squall
            }
            "Clouds" ->{
                // Null or unlisted cloud descriptions reuse the few-clouds look, e.g. Clouds with
                // a null description and isNight = true gives bg_weather_moon_few_cloud.
                when (description) {
                    "few clouds" ->{
                        if (isNight)
                            R.drawable.bg_weather_moon_few_cloud
                        else
                            R.drawable.bg_weather_few_cloud
                    }
                    "scattered clouds" -> R.drawable.bg_weather_scattered_cloud
                    "broken clouds", "overcast clouds" -> R.drawable.bg_weather_broken_cloud
                    else -> {
                        if (isNight)
                            R.drawable.bg_weather_moon_few_cloud
                        else
                            R.drawable.bg_weather_few_cloud
                    }
                }
            }
            "Dust", "Sand", "Ash" ->{
                R.drawable.bg_weather_dust
            }
            "Haze", "Smoke" ->{
                R.drawable.bg_weather_haze
            }
            "Fog", "Mist" ->{
                // Fog and Mist share one case; e.g. Mist at night gives bg_weather_moon_fog.
                if (isNight)
                    R.drawable.bg_weather_moon_fog
                else
                    R.drawable.bg_weather_fog

            }
            "Tornado" ->{
                R.drawable.bg_weather_tornado
            }
            else -> {
                // An unlisted or null main shows scattered clouds whatever the night flag.
                R.drawable.bg_weather_scattered_cloud
            }
        }

    }

    /**
     * Picks the color resource for the top status area; its branches mirror getBgHeader one for
     * one, so the color matches the header image chosen for the same condition and night flag.
     */
    fun getStatusColor(isNight:Boolean):Int{
        var bg = R.color.clear_top
        if (isNight)
            bg = R.color.moon_clear_top

        return when (main){
            "Thunderstorm" ->{
                R.color.thunderstorm_top
            }
            "Drizzle", "Rain" ->{
                when (description) {
                    "light rain", "extreme rain", "freezing rain", "heavy intensity rain", "very heavy rain", "moderate rain" ->{
                        R.color.rain_top
                    }
                    "shower rain", "ragged shower rain", "light intensity shower rain","heavy intensity shower rain"  ->{
                        if (isNight)
                            R.color.moon_shower_rain_top
                        else
                            R.color.shower_rain_top
                    }
                    else -> R.color.rain_top
                }

            }
            "Snow" ->{
                R.color.snow_top
            }
            "Clear" ->{
                bg
            }
            "Squall" ->{
                R.color.squall_top
            }
            "Clouds" ->{
                when (description) {
                    "few clouds" ->{
                        if (isNight)
                            R.color.moon_few_cloud_top
                        else
                            R.color.few_cloud_top
                    }
                    "scattered clouds" -> R.color.scattered_cloud_top
                    "broken clouds", "overcast clouds" -> R.color.broken_cloud_top
                    else -> {
                        if (isNight)
                            R.color.moon_few_cloud_top
                        else
                            R.color.few_cloud_top
                    }
                }
            }
            "Dust", "Sand", "Ash" ->{
                R.color.dust_top
            }
            "Haze", "Smoke" ->{
                R.color.haze_top
            }
            "Fog", "Mist" ->{
                if (isNight)
                    R.color.moon_fog_top
                else
                    R.color.fog_top

            }
            "Tornado" ->{
                R.color.tornado_top
            }
            else -> {
                // Unknown groups get the scattered-cloud color, matching getBgHeader's fallback.
                R.color.scattered_cloud_top
            }
        }

    }

    /**
     * Small icon for the condition, using the same branch layout and night rule as getBgHeader.
     */
    fun getResId(isNight:Boolean):Int{
        var bg = R.drawable.ic_weather_clear
        if (isNight)
            bg = R.drawable.ic_weather_moon_clear

        return when (main){
            "Thunderstorm" ->{
                R.drawable.ic_weather_thunderstorm
            }
            "Drizzle", "Rain" ->{
                when (description) {
                    "light rain", "extreme rain", "freezing rain", "heavy intensity rain", "very heavy rain", "moderate rain" ->{
                        R.drawable.ic_weather_rain
                    }
                    "shower rain", "ragged shower rain", "light intensity shower rain","heavy intensity shower rain"  ->{
                        if (isNight)
                            R.drawable.ic_weather_moon_shower_rain
                        else
                            R.drawable.ic_weather_shower_rain
                    }
                    else -> R.drawable.ic_weather_rain
                }

            }
            "Snow" ->{
                R.drawable.ic_weather_snow
            }
            "Clear" ->{
                bg
            }
            "Squall" ->{
                R.drawable.ic_weather_squall
            }
            "Clouds" ->{
                when (description) {
                    "few clouds" ->{
                        if (isNight)
                            R.drawable.ic_weather_moon_few_clouds
                        else
                            R.drawable.ic_weather_few_clouds
                    }
                    "scattered clouds" -> R.drawable.ic_weather_scattered_clouds
                    "broken clouds", "overcast clouds" -> R.drawable.ic_weather_broken_clouds
                    else -> {
                        if (isNight)
                            R.drawable.ic_weather_moon_few_clouds
                        else
                            R.drawable.ic_weather_few_clouds
                    }
                }
            }
            "Dust", "Sand", "Ash" ->{
                R.drawable.ic_weather_dust
            }
            "Haze", "Smoke" ->{
                R.drawable.ic_weather_haze
            }
            "Fog", "Mist" ->{
                if (isNight)
                    R.drawable.ic_weather_moon_fog
                else
                    R.drawable.ic_weather_fog

            }
            "Tornado" ->{
                R.drawable.ic_weather_tornado
            }
            else -> {
                R.drawable.ic_weather_scattered_clouds
            }
        }

    }

    /**
     * Large icon variant of getResId; the two tables must stay in step, e.g. Fog at night gives
     * ic_weather_moon_fog there and ic_weather_moon_fog_big here.
     */
    fun getResIdBig(isNight:Boolean):Int{
        var bg = R.drawable.ic_weather_clear_big
        if (isNight)
            bg = R.drawable.ic_weather_moon_clear_big

        return when (main){
            "Thunderstorm" ->{
                 R.drawable.ic_weather_thunderstorm_big
            }
            "Drizzle", "Rain" ->{
                when (description) {
                    "light rain", "extreme rain", "freezing rain", "heavy intensity rain", "very heavy rain", "moderate rain" ->{
                        R.drawable.ic_weather_rain_big
                    }
                    "shower rain", "ragged shower rain", "light intensity shower rain","heavy intensity shower rain"  ->{
                        if (isNight)
                            R.drawable.ic_weather_moon_shower_rain_big
                        else
                            R.drawable.ic_weather_shower_rain_big
                    }
                    else -> R.drawable.ic_weather_rain_big
                }

            }
            "Snow" ->{
                R.drawable.ic_weather_snow_big
            }
            "Clear" ->{
                bg
            }
            "Squall" ->{
                R.drawable.ic_weather_squall_big
            }
            "Clouds" ->{
                when (description) {
                    "few clouds" ->{
                        if (isNight)
                            R.drawable.ic_weather_moon_few_clouds_big
                        else
                            R.drawable.ic_weather_few_clouds_big
                    }
                    "scattered clouds" -> R.drawable.ic_weather_scattered_clouds_big
                    "broken clouds", "overcast clouds" -> R.drawable.ic_weather_broken_clouds_big
                    else -> {
                        if (isNight)
                            R.drawable.ic_weather_moon_few_clouds_big
                        else
                            R.drawable.ic_weather_few_clouds_big
                    }
                }
            }
            "Dust", "Sand", "Ash" ->{
                R.drawable.ic_weather_dust_big
            }
            "Haze", "Smoke" ->{
                R.drawable.ic_weather_haze_big
            }
            "Fog", "Mist" ->{
                if (isNight)
                    R.drawable.ic_weather_moon_fog_big
                else
                    R.drawable.ic_weather_fog_big

            }
            "Tornado" ->{
                R.drawable.ic_weather_tornado_big
            }
            else -> {
                R.drawable.ic_weather_scattered_clouds_big
            }
        }

    }

    /**
     * Returns a localized label from the context's string resources. It takes no night flag
     * because no label here differs by time of day, so Clear reads the same at night and by day.
     */
    fun getMainDesc(context: Context):String{
        return when (main){
            "Thunderstorm" ->{
                context.getString(R.string.blood_pressure_Weather_Thunderstorm)

            }
            "Drizzle", "Rain" ->{
                when (description) {
                    "light rain", "extreme rain", "freezing rain", "heavy intensity rain", "very heavy rain", "moderate rain" ->{
                        context.getString(R.string.blood_pressure_Weather_Rain)

                    }
                    "shower rain", "ragged shower rain", "light intensity shower rain","heavy intensity shower rain"  ->{
                       context.getString(R.string.blood_pressure_Weather_ShowerRain)

                    }
                    else -> context.getString(R.string.blood_pressure_Weather_Rain)
                }

            }
            "Snow" ->{
                context.getString(R.string.blood_pressure_Weather_Snow)

            }
            "Clear" ->{
                context.getString(R.string.blood_pressure_Weather_Clear)

            }
            "Squall" ->{
                context.getString(R.string.blood_pressure_Weather_Squall)

            }
            "Clouds" ->{
                // Null or unlisted cloud descriptions are labelled as few clouds, matching the
                // few-cloud images the view methods choose for the same input.
                when (description) {
                    "few clouds" ->{
                        context.getString(R.string.blood_pressure_Weather_FewClouds)

                    }
                    "scattered clouds" -> context.getString(R.string.blood_pressure_Weather_ScatteredClouds)

                    "broken clouds", "overcast clouds" -> context.getString(R.string.blood_pressure_Weather_BrokenClouds)

                    else -> {
                        context.getString(R.string.blood_pressure_Weather_FewClouds)

                    }
                }!!
            }
            "Dust", "Sand", "Ash" ->{
                context.getString(R.string.blood_pressure_Weather_Dust)

            }
            "Haze", "Smoke" ->{
                context.getString(R.string.blood_pressure_Weather_Haze)

            }
            "Fog", "Mist" ->{
               context.getString(R.string.blood_pressure_Weather_Fog)


            }
            "Tornado" ->{
                context.getString(R.string.blood_pressure_Weather_Tornado)

            }
            else -> {
                // The fallback label is scattered clouds, the same as the image fallback, so an
                // unknown group's text agrees with its icon.
                context.getString(R.string.blood_pressure_Weather_ScatteredClouds)

            }
        }

    }

    /**
     * Chooses a background for the extreme-weather push without a night flag or description.
     * Thunderstorm, Haze and Smoke share bg_thunderstorm, Dust, Ash and Sand share bg_smoke, and
     * every other group, including Rain, Snow, Clear and null, gets bg_squall.
     */
    fun getBgForExtremePush():Int{
        return when (main){
            "Thunderstorm" ->{
                R.drawable.bg_thunderstorm

            }
            "Haze" ->{
                R.drawable.bg_thunderstorm

            }
            "Smoke" ->{
                R.drawable.bg_thunderstorm

            }
            "Dust" ->{
                R.drawable.bg_smoke

            }
            "Ash" ->{
                R.drawable.bg_smoke

            }
            "Sand" ->{
                R.drawable.bg_smoke

            }
            else -> R.drawable.bg_squall

        }

    }

}
