/*
 * Holds the one result string that Gson reads from the JSON key "result". Equality and hashing use
 * only that string, so two responses with the same text compare equal.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class FeedbackResp(@SerializedName("result") var result: String) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + result + ")"
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackResp) return false
        if (result != other.result) return false
        return true
    }

}
