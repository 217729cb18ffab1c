/*
 * Carries the sound, video and image lists of a resources response.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Only imgList may be null, so callers must check it.
 */
class ActResourcesResp(
    @SerializedName("sound_list") val soundList: List<SoundEntity>,
    @SerializedName("video_list") val videoList: List<VideoEntity>,
    @SerializedName("img_list") val imgList: List<ImageEntity>?,
    var lastUpdateTime:Long
)
