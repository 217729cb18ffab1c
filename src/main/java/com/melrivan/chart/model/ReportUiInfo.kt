/*
 * Bundles chart points with max, min and average texts for display.
 */
package com.melrivan.chart.model

data class ReportUiInfo(
    val points: List<ReportCharPoint>,
    val max: String,
    val min: String,
    val averge: String,
)
