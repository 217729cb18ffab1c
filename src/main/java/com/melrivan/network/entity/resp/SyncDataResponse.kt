/*
 * Top-level sync reply: Gson decodes the record lists into syncData, alongside the maxSequence and
 * more values sent with them.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class SyncDataResponse (
    @SerializedName("sync_data")
    var syncData: SyncDataContent,

    @SerializedName("max_sequence")
    var maxSequence: Long,

    @SerializedName("more")
    var more: Int
)
