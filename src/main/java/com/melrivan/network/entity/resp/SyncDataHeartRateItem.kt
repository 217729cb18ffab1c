/*
 * Describes one heart-rate record from the hr_list array that Gson decodes into SyncDataContent.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the SerializedName strings rather than property names, so delStatus
 * reads delete_status and hartRate reads hart_rate.
 */
data class SyncDataHeartRateItem (
    @SerializedName("sid")
    var sid: Long,

    @SerializedName("cid")
    var cid: Long,

    @SerializedName("hart_rate")
    var hartRate: Int,

    @SerializedName("status")
    var status: Int,

    @SerializedName("delete_status")
    var delStatus: Int,

    @SerializedName("data_time")
    var dataTime: Long,

    @SerializedName("remark")
    var remark: String,

    @SerializedName("hrv")
    var hrv: Float
)
