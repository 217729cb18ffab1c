/*
 * Resolves ids from several R classes against the built resources and checks their values: a
 * format string filled with an argument, a font, a theme's window attributes, and a chart style
 * read through a styleable. Both TypedArrays are recycled once read.
 */
package com.melrivan

import androidx.core.content.res.ResourcesCompat
import com.appsky.melrivan.sleeptracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ids of the R classes under src/main/java reach the resources that aapt built: a format string, a font, a theme and a chart style. */
@RunWith(RobolectricTestRunner::class)
class ResourcePinsTest {
    @Test
    fun pinnedIdsResolve() {
        val app = RuntimeEnvironment.getApplication()
        // The argument "15" fills the format string, which must give "15 min".
        assertEquals("15 min", app.getString(com.weather.R.string.blood_pressure_Sleep_Content58, "15"))
        assertNotNull(ResourcesCompat.getFont(app, com.weather.R.font.rubik_regular))

        val theme = app.resources.newTheme().apply { applyStyle(com.melrivan.R.style.SplashTheme, true) }
        // Indexes 0 and 1 below follow the order of this attribute array.
        val win = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground, android.R.attr.windowFullscreen))
        assertEquals(app.getColor(com.melrivan.R.color.c1), win.getColor(0, 0))
        assertTrue(win.getBoolean(1, false))
        win.recycle()

        // With no attribute set and no default attribute, the values come only from
        // BarChartView_Style, so borderColor must be that style's color.
        val chart = app.obtainStyledAttributes(null, R.styleable.barCharts, 0, com.melrivan.R.style.BarChartView_Style)
        assertEquals(app.getColor(com.project.baseres.R.color.c3), chart.getColor(com.project.baseres.R.styleable.barCharts_borderColor, 0))
        chart.recycle()
    }
}
