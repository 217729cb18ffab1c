/*
 * Holds a notice time, its switch state and optional extra parameters.
 */
package com.melrivan.model

data class NoticeTime(
    var time: Long,
    var switch:Boolean, val otherParams: Map<String, Any>? = null)
