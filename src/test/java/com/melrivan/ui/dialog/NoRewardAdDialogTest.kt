/*
 * Runs the no-reward-ad dialog over a fresh FragmentActivity and follows one failed purchase
 * through to close. A PayListener added to the shared PayCallbackDispatcher records the code of
 * every pay error, and the dialog's onResult lambda records its boolean results. Because these are
 * two separate lists, the test can show that a failed payment is reported through the dispatcher
 * without producing a dialog result. The order matters: the product must be loaded before the pay
 * layout is clicked, and only the close icon should yield a result, which is false.
 */
package com.melrivan.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import billing.PayCallbackDispatcher
import com.android.billingclient.api.Purchase
import com.libs.paysdk.core.model.GoogleAckModel
import com.libs.paysdk.core.model.PayCenterData
import nc.PayListener
import nc.PayOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vip.VipManager
import tools.ServerTest
import tools.idleUntil

/** The dialog offered when no rewarded ad fills: the server's goods, a purchase that fails unpaid, and close. */
@RunWith(RobolectricTestRunner::class)
class NoRewardAdDialogTest : ServerTest() {

    @Test
    fun offersTheGoodsAndStaysUnpaid() {
        val errors = mutableListOf<Int>()
        PayCallbackDispatcher.INSTANCE.listeners.add(object : PayListener {
            override fun onPaySuccess(order: PayOrder?, success: Boolean, data: PayCenterData?, model: GoogleAckModel) {}
            override fun onPayError(order: PayOrder?, error: Int, code: Int, msg: String?) { errors += code }
            override fun onPurchaseUpdated(order: PayOrder?, purchase: Purchase?) {}
        })
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            val activity = controller.get()
            val results = mutableListOf<Boolean>()
            val dialog = NoRewardAdDialog.getInstance().apply { onResult = { results += it } }
            dialog.show(activity.supportFragmentManager, "no_reward")
            // The price text is read only after product is set, because the dialog fills it from
            // the loaded goods.
            idleUntil { dialog.product != null }
            assertTrue(dialog.binding.priceText.text.isNotEmpty())

            dialog.binding.payLayout.performClick()
            idleUntil { errors.isNotEmpty() }
            assertTrue(errors.isNotEmpty())
            // The unpaid attempt leaves the user without VIP and leaves the dialog open with no
            // result, so results is still empty.
            assertFalse(VipManager.isVip())
            assertTrue(results.isEmpty())

            dialog.binding.closeIcon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(false), results)
            assertFalse(dialog.isAdded)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
