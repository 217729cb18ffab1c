package com.melrivan.network.entity.req

import json.SerializedName

data class QuestionListReq(

    @SerializedName("module_id")
    val moduleId: Int

)
