package com.melrivan.network.entity.resp

import json.JsonField

data class FCMTokenResp(
    @JsonField("user_id")
    var user: String
)
