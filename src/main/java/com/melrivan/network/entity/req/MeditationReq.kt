package com.melrivan.network.entity.req

import json.SerializedName

data class MeditationReq(

    @SerializedName("type")
    val type: Int

)
