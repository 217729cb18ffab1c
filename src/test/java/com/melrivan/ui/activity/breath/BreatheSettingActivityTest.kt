package com.melrivan.ui.activity.breath

import android.view.View
import app.data.BreathConfigStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The breathing settings: the chosen kind of exercise is kept and marked. */
@RunWith(RobolectricTestRunner::class)
class BreatheSettingActivityTest {

    @Test
    fun theChosenKindIsKept() {
        val activity = Robolectric.buildActivity(BreatheSettingActivity::class.java).setup().get()
        activity.binding.tvBox.performClick()

        assertEquals(BreathConfigStore.BreatheType.BOX, BreathConfigStore.type)
        assertEquals(View.VISIBLE, activity.binding.ivBox.visibility)
        assertEquals(View.GONE, activity.binding.ivBalance.visibility)
        val again = Robolectric.buildActivity(BreatheSettingActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.binding.ivBox.visibility)
    }
}
