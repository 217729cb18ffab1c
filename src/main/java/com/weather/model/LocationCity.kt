/*
 * Plain holder for a city's names, ASCII names, region and coordinates, with snake_case property
 * names.
 */
package com.weather.model

data class LocationCity(
    val name: String,
    val name_ascii: String,
    val lat: Double,
    val lon: Double,
    val admin_name: String,
    val admin_name_ascii: String
)
