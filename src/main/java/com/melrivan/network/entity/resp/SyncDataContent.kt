/*
 * Holds the three record lists that Gson fills from the bp_list, bs_list and hr_list keys of
 * sync_data.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class SyncDataContent (
    @SerializedName("bp_list")
    var bpList: List<SyncDataPressureItem>,

    @SerializedName("bs_list")
    var bsList: List<SyncDataBloodGlucoseItem>,

    @SerializedName("hr_list")
    var hrList: List<SyncDataHeartRateItem>
)
