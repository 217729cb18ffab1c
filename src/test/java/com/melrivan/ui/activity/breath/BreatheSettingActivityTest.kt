package com.melrivan.ui.activity.breath

import android.view.View
import app.data.BreathConfigStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The breathing settings: the chosen kind of exercise and the sound switch are kept. */
@RunWith(RobolectricTestRunner::class)
class BreatheSettingActivityTest {

    @Test
    fun theChosenKindAndSoundAreKept() {
        val activity = Robolectric.buildActivity(BreatheSettingActivity::class.java).setup().get()
        activity.binding.tvBox.performClick()
        activity.binding.switchSound.performClick()

        assertEquals(BreathConfigStore.BreatheType.BOX, BreathConfigStore.type)
        assertEquals(false, BreathConfigStore.sound)
        assertEquals(View.VISIBLE, activity.binding.ivBox.visibility)
        assertEquals(View.GONE, activity.binding.ivBalance.visibility)
        val again = Robolectric.buildActivity(BreatheSettingActivity::class.java).setup().get()
        assertEquals(false, again.binding.switchSound.isChecked)
    }
}
