package com.melrivan.network.entity.resp

import ta.b_2

class ActResourcesResp(
    @b_2("sound_list") val soundList: List<SoundEntity>,
    @b_2("video_list") val videoList: List<VideoEntity>,
    @b_2("img_list") val imgList: List<ImageEntity>?,
    var lastUpdateTime:Long
)
