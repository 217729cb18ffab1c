/*
 * Describes one noise audio clip parsed from JSON, with Gson mapping icon_url and icon_url2 onto
 * the two icon fields.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class NoiseAudioItem(
    val name: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("icon_url2")
    val iconUrl2: String,
    val url: String,
    val duration: Int
)
