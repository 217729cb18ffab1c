/*
 * Wraps a mutable list of ReportSnoreInfo entries, serialized under the key list.
 */
package com.melrivan.network.entity.req

data class ReportSnoreReq(
    val list: MutableList<ReportSnoreInfo>
)
