/*
 * Gson model pairing an energy value with its unit string.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Energy(
    @SerializedName("value")
    var value: Float,
    @SerializedName("unit")
    var unit: String
)
