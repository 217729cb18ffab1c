/*
 * A place's latitude, longitude and naming parts; only city can be reassigned.
 */
package com.weather.network.req

data class LocationReq(
    val lat: Double,
    val lng: Double,
    val country: String,
    val admin: String,
    var city: String,
    val sub: String
)
