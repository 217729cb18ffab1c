/*
 * Opens the permission manager with RECORD_AUDIO granted, waits for its six rows and checks the
 * state of the first two. It then checks that Go on an ungranted row starts an activity whose data
 * ends with the app's package name. A second test makes a PermissionDialogBuilder request on a
 * plain FragmentActivity and recreates the activity. It then grants the permission and delivers
 * the result to the fragment tagged permission.request, expecting the callback given before
 * recreation to receive true exactly once.
 */
package com.melrivan.permission

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.appsky.melrivan.sleeptracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import permission.PermissionDialogBuilder
import tools.idleUntil

/** The permission manager lists the app's permissions with their state; a row's Go asks for it. */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {
    @Test
    fun listsThePermissionsWithTheirStateAndGoAsksForOne() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().get()
        // The rows may arrive after setup, so the looper is run until all six are there.
        idleUntil { activity.adapter.data.size >= 6 }
        assertEquals(6, activity.adapter.data.size)
        // health not given, recording given
        assertEquals(listOf(0, 1), activity.adapter.data.take(2).map { it.version })
        val rows = activity.getBinding().rvPermissionManager
        // The Go view of a laid-out row; !! fails when the row has no view holder.
        fun go(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvGo)!!
        // The granted row hides Go; the ungranted first row shows it.
        assertEquals(View.GONE, go(1).visibility)
        assertEquals(View.VISIBLE, go(0).visibility)
        go(0).performClick()
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(app).nextStartedActivity
        // Go opens a screen for this app, identified by a data Uri ending with the package name.
        assertTrue(asked.data.toString().endsWith(app.packageName))
    }

    @Test
    @Suppress("DEPRECATION")
    fun aRequestAnswersItsCallerAfterTheScreenIsRecreated() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val answers = ArrayList<Boolean>()
        PermissionDialogBuilder(controller.get()).permission(Manifest.permission.CAMERA).request { answers += it }
        ShadowLooper.idleMainLooper()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // Granted after recreation and before the result is delivered, so the answer reflects the
        // platform's state at that moment.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The platform answers the request that the screen made before it was recreated.
        controller.get().supportFragmentManager.findFragmentByTag("permission.request")?.onRequestPermissionsResult(0x5e1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The callback given before recreation gets exactly one answer, and it is true.
        assertEquals(listOf(true), answers)
    }
}
