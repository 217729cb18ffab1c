/*
 * Request body holding a detail id, typed Long rather than Int.
 */
package com.melrivan.network.entity.req

data class DreamDetailReq(
    val id: Long
)
