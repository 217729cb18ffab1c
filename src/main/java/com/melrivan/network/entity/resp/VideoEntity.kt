/*
 * Plain holder of a video URL, its type code and download state.
 */
package com.melrivan.network.entity.resp

/**
 * url and type are fixed after construction; only downloaded can be reassigned.
 */
class VideoEntity(
  val url: String,
  val type: Int,
  var downloaded: Boolean // 是否已经下载完毕
)
