/*
 * Request body carrying one meditation id, which Gson writes as meditation_id.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class MeditationBarReq(

    @SerializedName("meditation_id")
    val meditationId: Int

)
