/*
 * Carries a single non-null `LocationCity` stored under the name `city`.
 */
package com.weather.network.rsp.weather

import com.weather.model.LocationCity

data class WeatherLocationRsp(
    val city: LocationCity
)
