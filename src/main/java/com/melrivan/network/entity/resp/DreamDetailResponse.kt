package com.melrivan.network.entity.resp

import json.JsonField

data class DreamDetailResponse(
    @JsonField("dream_analysis")
    var dreamDetail: DreamDetail
)
