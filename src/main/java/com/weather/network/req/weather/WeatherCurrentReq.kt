/*
 * A current-weather query by a nullable city name plus latitude and longitude.
 */
package com.weather.network.req.weather

data class WeatherCurrentReq(val city: String?, val lat: Double, val lon: Double)
