/*
 * Opens the Health Connect page in Robolectric in two states. Unconnected, it checks the connect
 * label and the hidden sync row, that connecting asks for every permission in
 * HealthConnectManager.permissions, and that Later finishes the page. After onPermissionGranted is
 * called directly, it checks that LiveServiceNormal is started, the sync row appears and no
 * CommonTipDialog is shown. Each test tears its controller down in finally, so the activity is
 * destroyed even when an assertion fails.
 */
package com.melrivan.healthconnect

import android.view.View
import android.widget.TextView
import app.health.HealthConnectManager
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.healthconnect.ui.HealthConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.dialog.CommonTipDialog
import java.time.Duration

/** The Health Connect page, with Robolectric's platform standing in for Health Connect. */
@RunWith(RobolectricTestRunner::class)
class HealthConnectTest {
    @Test
    fun unconnectedPageAsksHealthConnectForItsPermissionsAndLaterCloses() {
        val controller = Robolectric.buildActivity(HealthConnectActivity::class.java).setup()
        try {
            val page = controller.get()
            ShadowLooper.idleMainLooper()
            val connect = page.findViewById<TextView>(R.id.tv_connect)!!
            assertEquals(page.getString(R.string.health_connect), connect.text.toString())
            assertEquals(View.GONE, page.findViewById<View>(R.id.cl_sync)!!.visibility)
            // isShown is false because the row holding the Sync view is GONE.
            assertFalse(page.findViewById<View>(R.id.tv_sync)!!.isShown) // Sync stands in the hidden row

            connect.performClick()
            ShadowLooper.idleMainLooper()
            // The request may come as a runtime permission request or as an activity started for
            // result with the permission names in an extra; either list is accepted.
            val asked = shadowOf(page).lastRequestedPermission?.requestedPermissions?.toList()
                ?: shadowOf(page).nextStartedActivityForResult?.intent?.getStringArrayExtra("android.intent.extra.PERMISSION_NAMES")?.toList()
            // The assertion message prints the list that was asked for, or null when neither form
            // was found.
            assertTrue(asked.toString(), asked!!.containsAll(HealthConnectManager.permissions))

            page.findViewById<View>(R.id.tv_later)!!.performClick()
            assertTrue(page.isFinishing)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun grantedPermissionsStartTheSyncAndAskNoMore() {
        val controller = Robolectric.buildActivity(HealthConnectActivity::class.java).setup()
        try {
            val page = controller.get()
            page.onPermissionGranted()
            assertEquals(LiveServiceNormal::class.java.name, shadowOf(page).nextStartedService.component!!.className)
            // Four seconds of looper time let delayed work after the grant run before the sync row
            // is checked.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.cl_sync)!!.visibility)
            assertTrue(page.findViewById<View>(R.id.tv_sync)!!.isShown)
            // No tip dialog is shown once the permissions are granted.
            assertTrue(page.supportFragmentManager.fragments.none { it is CommonTipDialog })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
