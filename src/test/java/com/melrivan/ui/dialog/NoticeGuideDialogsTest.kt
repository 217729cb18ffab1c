/*
 * Checks the two notification guide sheets against Robolectric's NotificationManager and
 * permission shadows. notifications() flips the enabled flag on the shadow of the app's
 * NotificationManager. idle() drains the main looper so that shown sheets, dismissals and service
 * starts take effect before they are asserted. The plain guide is driven by turning notifications
 * on and cycling the activity through pause and resume. The sleep guide is driven by clicking
 * confirm and then feeding a granted result for the requested permission. Both paths should end
 * with the sheet removed and LiveServiceNormal as the next service started on the application.
 */
package com.melrivan.ui.dialog

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.data.NoticeType
import com.frame.mvvm.base.Ktx
import com.melrivan.service.LiveServiceNormal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification guides: shown while notifications are off; once they are allowed, the resident service starts and the guide closes. */
@RunWith(RobolectricTestRunner::class)
class NoticeGuideDialogsTest {

    private fun notifications(on: Boolean) =
        shadowOf(Ktx.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(on)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun noticeGuideShowsWhileNotificationsAreOffAndClosesOnceTheyAreOn() {
        notifications(false)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = controller.get()
            // Any NoticeType serves here, so the first declared one is taken.
            NoticeGuideDialog.showGuide(activity, NoticeType.values().first())
            idle()
            // single() also proves that the guide added exactly one fragment to the activity.
            val sheet = activity.supportFragmentManager.fragments.single() as NoticeGuideDialog
            notifications(true)
            // Notifications are switched on while the sheet is up, and the sheet is expected to
            // close only once the activity resumes and sees the new setting.
            controller.pause().resume()
            idle()
            assertFalse(sheet.isAdded)
            assertEquals(LiveServiceNormal::class.java.name, shadowOf(Ktx.app).nextStartedService.component!!.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun sleepNoticeGuideConfirmAsksForThePermissionAndAGrantStartsTheService() {
        notifications(false)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = controller.get()
            val answers = mutableListOf<Boolean>()
            val sheet = STNoticeGuideDialog { answers += it }
            sheet.show(activity.supportFragmentManager, null)
            idle()
            sheet.binding!!.confirmButton.performClick()
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
            // Robolectric records the permission request but does not answer it, so the grant is
            // delivered to the activity by hand with the recorded request code.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            idle()
            assertEquals(listOf(true), answers)
            assertFalse(sheet.isAdded)
            assertEquals(LiveServiceNormal::class.java.name, shadowOf(Ktx.app).nextStartedService.component!!.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
