/*
 * Request body whose single module id Gson writes under the key module_id.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class QuestionListReq(

    @SerializedName("module_id")
    val moduleId: Int

)
