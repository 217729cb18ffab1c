/*
 * Integer slide-direction codes: none, left-right or up-down, marked by a source-only annotation.
 */
package com.melrivan.chart.model

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class SlideState {
    companion object{
        const val NONE = 0
        const val LEFT_AND_RIGHT = 1
        const val UP_AND_DOWN = 2
    }
}
