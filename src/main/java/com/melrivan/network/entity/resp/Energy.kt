package com.melrivan.network.entity.resp

import json.JsonField

data class Energy(
    @JsonField("value")
    var value: Float,
    @JsonField("unit")
    var unit: String
)
