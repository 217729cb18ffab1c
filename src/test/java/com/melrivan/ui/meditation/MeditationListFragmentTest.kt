/*
 * Hosts MeditationListFragment in a bare activity and drives the adapter of its meditation list
 * view. Once the list reports isReady, the test reads the two meditation names and checks that the
 * empty view is gone. It then taps row 0 and reads the started intent, and taps row 1 and waits
 * for CommonAdUnlockDialog. tearDown takes the host down in lifecycle order.
 */
package com.melrivan.ui.meditation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tools.ServerTest
import tools.idleUntil

/** The meditation list shows its category's meditations (its empty view hidden): a free one opens its details, an AD-locked one the ad-unlock dialog. */
@RunWith(RobolectricTestRunner::class)
class MeditationListFragmentTest : ServerTest() {

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun aFreeMeditationOpensAndALockedOneAsksForItsAd() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller!!.get()
        val fragment = MeditationListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.viewMeditation
        // The adapter is read only after the list reports ready, so the names and the empty view's
        // visibility below reflect the loaded category.
        idleUntil { list.isReady() }
        val adapter = list.meditationAdapter
        assertEquals(listOf("Body Scan", "Calm Breath"), adapter.data.map { it.entity?.name })
        // With meditations present, the empty view must be GONE rather than INVISIBLE.
        assertEquals(View.GONE, fragment.binding.llEmpty.visibility)

        // The free row starts MeditationDetailsActivity synchronously, so nextStartedActivity is
        // read with no wait.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        assertEquals(MeditationDetailsActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        // Row 1 is the AD-locked meditation. Its dialog is shown through the fragment manager,
        // which is why the test waits for it.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        idleUntil { host.supportFragmentManager.fragments.any { it is CommonAdUnlockDialog } }
        assertTrue(host.supportFragmentManager.fragments.any { it is CommonAdUnlockDialog })
        // nextStartedActivity removes the intent it returns, and the details intent was taken
        // above. A null here therefore means the locked tap started no activity.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
