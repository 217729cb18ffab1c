/*
 * Wraps a typed payload with a status code and optional message; out makes it covariant in T.
 */
package com.melrivan.model

import strings.StringDecoder

/**
 * 通用结果返回体
 */
data class CommonResult<out T>(val code: Int, val msg: String?, val result: T) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + code +
                StringDecoder.decode("", "") + msg +
                StringDecoder.decode("", "") + result + ")"
    }


}
