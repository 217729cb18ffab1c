package com.google.gson.internal

import java.util.Calendar

/** Parts of the day of a time: h morning (5-12), j afternoon (12-18), i evening and night (18-5). */
object g {
    private fun hour(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }[Calendar.HOUR_OF_DAY]

    @JvmStatic fun h(time: Long): Boolean = hour(time) in 5..11
    @JvmStatic fun j(time: Long): Boolean = hour(time) in 12..17
    @JvmStatic fun i(time: Long): Boolean = !h(time) && !j(time)
}
