/*
 * Request body whose two integers Gson writes as is_complete and cur_gcoin.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class InviteInfoReq(

    @SerializedName("is_complete")
    val isComplete: Int,
    @SerializedName("cur_gcoin")
    val curGcoin: Int

)
