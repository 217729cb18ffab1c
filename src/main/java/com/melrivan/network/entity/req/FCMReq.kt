/*
 * Request body carrying one required token string, with no default value.
 */
package com.melrivan.network.entity.req

data class FCMReq(
    val token: String
)
