/*
 * Describes one record from the bp_list array that Gson decodes into SyncDataContent, with
 * diastole, contract and pulse readings.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a key missing from the payload can leave a
 * property such as remark null at runtime.
 */
data class SyncDataPressureItem (
    @SerializedName("sid")
    var sid: Long,

    @SerializedName("cid")
    var cid: Long,

    @SerializedName("diastole")
    var diastole: Int,

    @SerializedName("contract")
    var contract: Int,

    @SerializedName("pulse")
    var pulse: Int,

    @SerializedName("status")
    var status: Int,

    @SerializedName("delete_status")
    var delStatus: Int,

    @SerializedName("data_time")
    var dataTime: Long,

    @SerializedName("remark")
    var remark: String
)
