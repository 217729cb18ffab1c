/*
 * Tip placement codes 0 to 2, for value parameters tagged with this source-only annotation.
 */
package com.melrivan.chart.model

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class TipShowMode {
    companion object {
        const val X_MID = 0
        const val TRIANGULAR_ARROW_POINT = 1
        const val TRIANGULAR_ARROW_MID = 2
    }
}
