/*
 * Request body wrapping a single Long sequence value for a sync call.
 */
package com.melrivan.network.entity.req

data class SyncDataReq(
    val sequence: Long,
)
