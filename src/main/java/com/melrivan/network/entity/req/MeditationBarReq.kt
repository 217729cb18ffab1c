package com.melrivan.network.entity.req

import json.SerializedName

data class MeditationBarReq(

    @SerializedName("meditation_id")
    val meditationId: Int

)
