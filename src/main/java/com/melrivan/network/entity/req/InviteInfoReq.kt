package com.melrivan.network.entity.req

import json.SerializedName

data class InviteInfoReq(

    @SerializedName("is_complete")
    val isComplete: Int,
    @SerializedName("cur_gcoin")
    val curGcoin: Int

)
