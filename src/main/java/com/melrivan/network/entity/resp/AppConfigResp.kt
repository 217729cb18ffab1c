/*
 * Reads the app_conf key into a SnoreModelEntity, which may be null.
 */
package com.melrivan.network.entity.resp

import com.melrivan.db.entity.SnoreModelEntity

import com.google.gson.annotations.SerializedName

data class AppConfigResp(
    @SerializedName("app_conf")
    val appConf: SnoreModelEntity?
)
