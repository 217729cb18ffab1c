package com.melrivan.network.entity.resp

import json.SerializedName

data class BreatheSound(
    @SerializedName("sound_effect_url")
    val soundEffectUrl: String,
    val duration: Int,
    val type: Int,
)
