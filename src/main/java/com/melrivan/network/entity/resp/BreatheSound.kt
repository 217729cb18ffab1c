/*
 * Gson-mapped breathing sound effect, with URL, duration and type; duration and type map to JSON
 * keys of the same name.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class BreatheSound(
    @SerializedName("sound_effect_url")
    val soundEffectUrl: String,
    val duration: Int,
    val type: Int,
)
