package com.weather.model

import com.google.gson.annotations.SerializedName

/**
 * 基础数据类
 */
data class City (
    @field:JsonKey("country")
    val country: String,
    @field:JsonKey("iso")
    val iso: String,
    @field:JsonKey("lat")
    val lat: Double,
    @field:JsonKey("lon")
    val lng: Double,
    @field:JsonKey("name")
    val cityName: String,
    @field:JsonKey("admin_name")
    val stateName: String,
    @field:JsonKey("name_ascii")
    val cityNameAscii: String = "",
    @field:JsonKey("admin_name_ascii")
    val stateNameAscii: String = "",
    @field:JsonKey("timezone")
    var timezone: String = ""
) {
    var displayCache: CharSequence?

    private var textCache: String? = null

    init {
        displayCache = null
    }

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
