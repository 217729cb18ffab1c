/*
 * Describes one sleep-stage segment drawn as a chart bar. The confidence score picks both the bar
 * height and the stage color through the same thresholds, and the span length comes from the two
 * timestamps.
 */
package com.melrivan.model

import androidx.core.content.ContextCompat
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx

/**
 * StartTime EndTime Duration : 开始时间 结束时间 时长
 */
data class SleepStagesBean(
    val startTime: Long,
    val endTime: Long,
    var confidence: Int,
) {
    val barHeight: Int
        get() {
            return when {
                // This check must come first, because -1 is also below 33.
                confidence == -1 -> {
                    10
                }
                confidence < 33 -> {
                    30
                }
                // The bands are -1, below 33, 33 to 66, and 67 up, so a confidence of 50 gives a
                // height of 60.
                33 <= confidence && confidence < 67 -> {
                    60
                }
                else -> {
                    90
                }
            }
        }

    /**
     * The color is resolved from the application context on each read using the same bands as
     * barHeight, so keep the two when blocks in step.
     */
    val barColor: Int
        get() {
            return when {
                confidence == -1 -> {
                    ContextCompat.getColor(Ktx.app, R.color.color_report_un_detect)
                }
                confidence < 33 -> {

                    ContextCompat.getColor(Ktx.app, R.color.color_report_awake)
                }
                33 <= confidence && confidence < 67 -> {
                    ContextCompat.getColor(Ktx.app, R.color.color_report_rem)
                }
                else -> {

                    ContextCompat.getColor(Ktx.app, R.color.color_report_deep)
                }
            }
        }

    val duration: Long
        get() {
            return endTime - startTime
        }

}
