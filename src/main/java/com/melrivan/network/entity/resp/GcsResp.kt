/*
 * Carries a bucket, expiry, domain, file list and token as one response. It has no @SerializedName
 * annotations, so Gson matches JSON keys to these property names exactly. List equality and
 * hashing rely on each GcsFileInfo's own equals and hashCode.
 */
package com.melrivan.network.entity.resp

import strings.StringDecoder

data class GcsResp(
    val bucket: String,
    val expire: Long,
    val domain: String,
    val list: List<GcsFileInfo>,
    val token: String
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + bucket + StringDecoder.decode("", "") + expire +
            StringDecoder.decode("", "") + domain + StringDecoder.decode("", "") + list +
            StringDecoder.decode("", "") + token + StringDecoder.decode("", "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GcsResp) return false
        if (bucket != other.bucket) return false
        if (expire != other.expire) return false
        if (domain != other.domain) return false
        if (list != other.list) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bucket.hashCode()
        // A Long's hash XORs its high and low 32 bits before they are mixed in.
        result = 31 * result + expire.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

}
