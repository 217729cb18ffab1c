/*
 * Turns wind direction and speed into a localized text by picking one of four quadrant strings.
 */
package com.weather.network.rsp.weather

import android.content.Context

import com.weather.R

data class WeatherWind(
    var speed: Float?, // m/s or mi/h   m/s风速，。mi/ h美制
    val deg: Float?    // 	Wind direction, degrees (meteorological) 风向，度（气象）
){
    /**
     * Returns null if either value is missing. Ranges are half-open, so 90 counts as SE; negative
     * or 360-plus degrees fall to NW. Speed is truncated: 3.9 shows "3".
     */
    fun getWindDes(context: Context):String?{
        if (deg == null || speed == null)
            return null

        return when {
            deg >= 0f && deg < 90f ->{
                // speed is a var, so Kotlin cannot smart-cast it after the check.
                context.getString(R.string.blood_pressure_NE_WINDS, speed!!.toInt().toString())
            }
            deg >= 90f && deg < 180f ->{
                context.getString(R.string.blood_pressure_SE_WINDS, speed!!.toInt().toString())
            }
            deg >= 180f && deg < 270f ->{
                context.getString(R.string.blood_pressure_SW_WINDS, speed!!.toInt().toString())
            }
            else ->{
                context.getString(R.string.blood_pressure_NW_WINDS, speed!!.toInt().toString())
            }
        }
    }
}
