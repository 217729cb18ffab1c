/*
 * Lint-checked constraint allowing only STOP (0), PLAY (1) or PAUSE (2); source retention drops it
 * from compiled classes.
 */
package com.melrivan.db.entity

import androidx.annotation.IntDef

@IntDef(
    PlayStatus.PLAY,
    PlayStatus.PAUSE,
    PlayStatus.STOP
)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class PlayStatus {
    companion object {
        const val PLAY: Int = 1
        const val PAUSE: Int = 2
        const val STOP: Int = 0
    }
}
