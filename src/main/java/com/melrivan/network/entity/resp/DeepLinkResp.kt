/*
 * Deep-link response carrying only a page id, under JSON key page_id.
 */
package com.melrivan.network.entity.resp

data class DeepLinkResp(
    val page_id: Int
)
