/*
 * Starts TreatmentFinishActivity under Robolectric, clicks its quit button and checks that the
 * activity is finishing; the finally block pauses, stops and destroys the controller even when the
 * assertion fails.
 */
package com.melrivan.ui.activity.medication

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The page after a dose is marked: its quit button closes it. */
@RunWith(RobolectricTestRunner::class)
class TreatmentFinishActivityTest {

    @Test
    fun quitClosesThePage() {
        val controller = Robolectric.buildActivity(TreatmentFinishActivity::class.java).setup()
        try {
            val activity = controller.get()
            activity.binding.btnQuit.performClick()
            assertTrue(activity.isFinishing)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
