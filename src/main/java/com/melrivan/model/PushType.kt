/*
 * Serializable record of a notification kind; text fields default empty, time zero.
 */
package com.melrivan.model

import java.io.Serializable

data class PushType(
    val id: Int,
    var notifyId: Int,
    var funName: String,
    var content: String = "",
    var time: Long = 0,
    var desc: String = "",
    var subFunName: String = ""
) : Serializable
