package com.melrivan.network.entity.req

import json.SerializedName

data class InitReq(

    @SerializedName("type")
    val type: Int

)
