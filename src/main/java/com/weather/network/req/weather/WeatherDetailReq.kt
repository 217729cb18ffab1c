/*
 * A forecast query: a nullable city name plus latitude and longitude.
 */
package com.weather.network.req.weather

data class WeatherDetailReq(val city: String?, val lat: Double, val lon: Double)
