/*
 * Wraps breathe_sound_list, which is nullable, so callers must handle its absence.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class BreatheSoundResp(
    @SerializedName("breathe_sound_list")
    val breatheSoundList: List<BreatheSound>?
)
