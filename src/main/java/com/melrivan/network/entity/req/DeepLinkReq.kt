/*
 * Request body carrying three strings: deep_link, channel and camp, all required.
 */
package com.melrivan.network.entity.req

data class DeepLinkReq(
    val deep_link: String,
    val channel: String,
    val camp: String
)
