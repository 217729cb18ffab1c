/*
 * Source-retained IntDef over the message kinds that MessageDeserializer dispatches on.
 */
package com.melrivan.db.entity

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target
@IntDef(
    MessageType.UNKNOWN,
    MessageType.TEXT,
    MessageType.AI_TEXT,
    MessageType.EVALUATE,
    MessageType.EVALUATE_RESULT,
)

annotation class MessageType {
    companion object {
        /**
         * MessageDeserializer produces this for any type value outside the four listed below.
         */
        const val UNKNOWN = -1
        const val TEXT = 0
        const val AI_TEXT = 1
        const val EVALUATE = 2
        const val EVALUATE_RESULT = 3
    }
}
