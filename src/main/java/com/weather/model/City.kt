/*
 * Gson-mapped city record with coordinates, names, ASCII names and a timezone, plus a "city,
 * state" label that is built lazily and cached after first use.
 */
package com.weather.model

import com.google.gson.annotations.SerializedName

/**
 * 基础数据类
 */
data class City (
    @field:SerializedName("country")
    val country: String,
    @field:SerializedName("iso")
    val iso: String,
    @field:SerializedName("lat")
    val lat: Double,
    @field:SerializedName("lon")
    val lng: Double,
    @field:SerializedName("name")
    val cityName: String,
    @field:SerializedName("admin_name")
    val stateName: String,
    @field:SerializedName("name_ascii")
    val cityNameAscii: String = "",
    @field:SerializedName("admin_name_ascii")
    val stateNameAscii: String = "",
    @field:SerializedName("timezone")
    var timezone: String = ""
) {
    /**
     * Declared in the body, so this and textCache are left out of equals, hashCode, toString and
     * copy; a copy starts with both caches null.
     */
    var displayCache: CharSequence?

    private var textCache: String? = null

    init {
        displayCache = null
    }

    /**
     * Builds the label once, e.g. cityName "Austin" and stateName "Texas" give "Austin, Texas",
     * then returns the cached string; it stays valid because both names are val.
     */
    fun getDisplayName(): String {
        val textCache = textCache
        return if (textCache != null) {
            textCache
        } else {
            val name = "$cityName, $stateName"
            this.textCache = name
            name
        }
    }

    val displayCityName: String
        get() = cityName
}
