package com.melrivan.ui.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.model.UserPower
import notice.NoticeKeys
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import strings.StringDecoder
import vip.VipManager
import tools.idleUntil

/** An ad-locked item behind the app's unlock dialog, over the never-filling ad SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class UnlockDialogTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private fun watchAd(onUnlocked: () -> Unit): CommonAdUnlockDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        val dialog = CommonAdUnlockDialog.newInstance(StringDecoder.decode("", ""), onUnlocked, NoticeKeys.STORY)
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.ivAd)!!.performClick()
        return dialog
    }

    @After
    fun plainUser() {
        opened.forEach { it.pause().stop().destroy() }
        VipManager.updateUserPower(UserPower(0, 0, 0, 0, 0, ""), true)
    }

    @Test
    fun rewardedUnlockFailsWithoutFillAndTheItemStaysLocked() {
        var unlocked = false
        watchAd { unlocked = true }
        // the rewarded ad is waited for up to 6 s behind the loading dialog, then given up with a toast
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertFalse(unlocked)
    }

    @Test
    fun vipSetByTheServerOpensTheItemAtOnce() {
        // the user power as the server grants it after a purchase
        VipManager.updateUserPower(UserPower(1, 1, 0, 0, 0, "premium_year"), true)
        var unlocked = false
        watchAd { unlocked = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unlocked)
    }
}
