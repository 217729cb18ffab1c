/*
 * Builds the breathing list, measures and lays it out at a fixed 1080×1920, and idles the main
 * looper before reading its rows. The adapter's rows are checked against every BreatheType in
 * declaration order. The same row is then tapped twice, and the intents each tap starts are
 * compared.
 */
package com.melrivan.ui.activity.breath

import android.os.Looper
import android.view.View
import app.data.BreathConfigStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The breathing list: a kind tapped first opens its introduction, tapped again the ready page; it becomes the chosen kind. */
@RunWith(RobolectricTestRunner::class)
class BreatheIntroductionActivityTest {

    @Test
    fun aTappedKindIsChosenAndIntroducedOnce() {
        val controller = Robolectric.buildActivity(BreatheIntroductionActivity::class.java).setup()
        try {
            val activity = controller.get()
            val list = activity.binding.rvBreathe
            // An explicit measure and layout makes the list bind its rows, so the holders below
            // can be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idle()
            // mapNotNull drops rows that carry no data, so only the kind rows are compared.
            assertEquals(BreathConfigStore.BreatheType.values().toList(), (list.adapter as BreatheIntroductionActivity.RvAdapter).data.mapNotNull { it.data })

            // Position 2 is expected to be the box kind; the first tap chooses it and opens its
            // introduction.
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            assertEquals(BreathConfigStore.BreatheType.BOX, BreathConfigStore.type)
            assertEquals(BreatheIntroductionDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            // A second tap on the same kind skips the introduction and opens the ready page.
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            assertEquals(BreatheReadyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
