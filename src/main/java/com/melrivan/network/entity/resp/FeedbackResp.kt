package com.melrivan.network.entity.resp

import json.JsonName
import strings.StringDecoder

data class FeedbackResp(@JsonName("result") var result: String) {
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
