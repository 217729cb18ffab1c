/*
 * Request body with one integer, which Gson writes under the key type.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class InitReq(

    @SerializedName("type")
    val type: Int

)
