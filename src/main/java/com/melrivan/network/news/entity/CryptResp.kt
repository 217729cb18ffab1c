/*
 * Carries two nullable strings: a sign key and an encrypted buffer.
 */
package com.melrivan.network.news.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps both fields by the exact JSON keys given in the annotations.
 */
data class CryptResp(@SerializedName("sign_key")
                     val sign_key: String?,
                     @SerializedName("encryp_buffer")
                     val encryp_buffer: String?)
