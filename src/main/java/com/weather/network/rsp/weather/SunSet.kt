package com.weather.network.rsp.weather

/** Sunrise and sunset in epoch seconds. */
data class SunSet(val sunrise: Long, val sunset: Long)
