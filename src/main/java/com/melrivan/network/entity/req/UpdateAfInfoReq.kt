/*
 * Bundles three identifier strings into one request body; each is empty unless supplied.
 */
package com.melrivan.network.entity.req

data class UpdateAfInfoReq(
    val advertising_id: String = "",
    val appsflyer_id: String = "",
    val firebase_id: String = "",
)
