package com.melrivan.network.entity.resp

import json.JsonField

data class DreamResponse(
    @JsonField("list")
    var list: ArrayList<Dream>
)
