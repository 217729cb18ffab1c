/*
 * Wraps one optional HoroscopeInfo. Two wrappers with null info are equal, and a null info hashes
 * to 0, which keeps hashCode consistent with equals.
 */
package com.melrivan.network.entity.resp

import strings.StringDecoder

data class HoroscopeDataResp(
    var info: HoroscopeInfo?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoroscopeDataResp) return false
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        return info?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + info + ")"
    }

}
