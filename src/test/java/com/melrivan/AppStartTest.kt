package com.melrivan

import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: Robolectric creates the Application that the manifest names, which hands itself out. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun manifestBootsPressureAppThatHandsOutTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is PressureApp)
        assertSame(app, Ktx.app)
        assertSame(app, PressureApp.AppContextHolder.context())
        assertEquals(app.getString(R.string.pressure_app_name), Ktx.n.getString(R.string.pressure_app_name))
    }
}
