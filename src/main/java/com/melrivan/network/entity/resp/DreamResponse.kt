/*
 * Gson wrapper for a reply whose list array holds Dream entries.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DreamResponse(
    @SerializedName("list")
    var list: ArrayList<Dream>
)
