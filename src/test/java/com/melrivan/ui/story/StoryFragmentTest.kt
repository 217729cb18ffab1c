/*
 * Hosts StoryFragment, waits for its adapter to fill, and taps stories by name through a local
 * helper. Each tap's result is read from the intents the host recorded: the details screen for
 * "Cloud Harbour" and the subscribe screen for "The Night Train".
 */
package com.melrivan.ui.story

import androidx.appcompat.app.AppCompatActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tools.ServerTest
import tools.idleUntil

/** The stories page lists the server's stories; a free one opens its details, a VIP one the subscribe screen. */
@RunWith(RobolectricTestRunner::class)
class StoryFragmentTest : ServerTest() {

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun tearDown() {
        // Only destroy is called on the host controller, with no pause or stop first.
        controller?.destroy()
    }

    @Test
    fun aFreeStoryOpensAndAVipStoryAsksForTheSubscription() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller!!.get()
        val fragment = StoryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.adapter.data.isNotEmpty() }
        val adapter = fragment.adapter
        // The index is found by the story's name, so the test does not depend on the order in
        // which the server lists stories.
        fun tap(name: String) = adapter.getOnItemClickListener()!!
            .onItemClick(adapter, fragment.binding.viewRecycler, adapter.data.indexOfFirst { it.entity?.name == name })

        tap("Cloud Harbour")
        // Taking this intent out of the queue leaves only the subscribe intent for the next read.
        val details = shadowOf(host).nextStartedActivity
        assertEquals(StoryDetailsActivity::class.java.name, details.component?.className)

        tap("The Night Train")
        assertEquals(SCSubscribeActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
