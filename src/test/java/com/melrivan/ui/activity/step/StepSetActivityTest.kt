package com.melrivan.ui.activity.step

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

/** The step settings keep the tapped step target, and the height and weight typed, in either unit. */
@RunWith(RobolectricTestRunner::class)
class StepSetActivityTest {

    @Test
    fun keepsTheTargetAndTheBody() {
        val controller = Robolectric.buildActivity(StepSetActivity::class.java).setup()
        try {
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val binding = activity.getViewBinding()

            binding.targetRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertEquals((binding.targetRecycler.adapter as StepSetActivity.StepSelectAdapter).getItem(1), AppSettings.targetStep)

            binding.etWeight.setText("72.5")
            binding.etHeight.setText("180")
            assertEquals(5, activity.feet)
            assertEquals(10.9f, activity.inches, 0.01f)
            binding.etHeight.setText("1000")
            assertEquals("", binding.etHeight.text.toString())
            binding.etHeight.setText("180")

            controller.pause()
            assertEquals(72.5f, AppSettings.weight, 0.01f)
            assertEquals(180f, AppSettings.height, 0.01f)
        } finally {
            // the test pauses it itself: close() ends it from whichever state it is in
            controller.close()
        }
    }
}
