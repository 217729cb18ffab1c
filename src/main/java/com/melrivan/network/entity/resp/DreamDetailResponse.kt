/*
 * Gson wrapper whose dream_analysis object becomes the DreamDetail.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DreamDetailResponse(
    @SerializedName("dream_analysis")
    var dreamDetail: DreamDetail
)
