/*
 * Pairs a day index with a score and turns the index into a localized day-name string through the
 * app-wide context in Ktx.
 */
package com.melrivan.model

import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx

data class ReportWeekScoreBean(val index: Int, val score: Float) {

    companion object

    fun getWeekName(): String {

        // Index 0 maps to Calendar7 and 1 to 5 map to Calendar1 to Calendar5; 6 and any
        // out-of-range or negative index fall through to Calendar6.
        return when (index) {
            0 -> Ktx.cotext.getString(R.string.blood_pressure_Calendar7)
            1 -> Ktx.cotext.getString(R.string.blood_pressure_Calendar1)
            2 -> Ktx.cotext.getString(R.string.blood_pressure_Calendar2)
            3 -> Ktx.cotext.getString(R.string.blood_pressure_Calendar3)
            4 -> Ktx.cotext.getString(R.string.blood_pressure_Calendar4)
            5 -> Ktx.cotext.getString(R.string.blood_pressure_Calendar5)
            else -> Ktx.cotext.getString(R.string.blood_pressure_Calendar6)
        }
    }
}
