package com.melrivan.network.entity.resp

import json.SerializedName

data class BreatheSoundResp(
    @SerializedName("breathe_sound_list")
    val breatheSoundList: List<BreatheSound>?
)
