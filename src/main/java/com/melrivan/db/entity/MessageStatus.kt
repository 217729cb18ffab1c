/*
 * Source-retained IntDef that lets lint restrict an int to the four message states declared in the
 * companion; none of it exists at runtime.
 */
package com.melrivan.db.entity

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target
@IntDef(
    MessageStatus.RECEIVING,
    MessageStatus.NORMAL,
    MessageStatus.NET_ERROR,
    MessageStatus.AD
)
annotation class MessageStatus {
    companion object {
        const val RECEIVING = 0
        const val NORMAL = 1
        const val NET_ERROR = 2
        const val AD = 3
    }
}
