/*
 * Request body with a single integer, which Gson writes under the key type.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class MeditationReq(

    @SerializedName("type")
    val type: Int

)
