/*
 * Tracks a news source type's push count, last time and notification id.
 */
package com.melrivan.model

data class PushNewsCount(
    var type: Int = NewsShowSource.Science.id,
    var count: Int = 0,
    var lastTime: Long = 0L,
    var notifyId: Int = 0
)
