/*
 * Opens SCSubscribeActivity against the ServerTest base's server with a PayListener added to
 * PayCallbackDispatcher, then taps subscribe and checks that the purchase fails. The product list
 * is loaded into the recycler first, and its first row is checked. Error codes reported to the
 * listener are collected in errors. The purchase has to fail through onPayError without granting
 * VIP status or closing the screen.
 */
package com.melrivan.ui.activity.subscribe

import android.content.Intent
import android.widget.TextView
import billing.PayCallbackDispatcher
import com.android.billingclient.api.Purchase
import com.appsky.melrivan.sleeptracker.R
import com.libs.paysdk.core.model.GoogleAckModel
import com.libs.paysdk.core.model.PayCenterData
import nc.PayListener
import nc.PayOrder
import notice.NoticeKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vip.VipManager
import tools.ServerTest
import tools.idleUntil

/** The subscribe screen with the server stand-in's goods and Play Billing without a store. */
@RunWith(RobolectricTestRunner::class)
class SCSubscribeActivityTest : ServerTest() {

    @Test
    fun listsTheGoodsAndAPurchaseFailsUnpaid() {
        // Only the code argument of onPayError is collected; the other two callbacks are ignored.
        val errors = mutableListOf<Int>()
        PayCallbackDispatcher.INSTANCE.listeners.add(object : PayListener {
            override fun onPaySuccess(order: PayOrder?, success: Boolean, data: PayCenterData?, model: GoogleAckModel) {}
            override fun onPayError(order: PayOrder?, error: Int, code: Int, msg: String?) { errors += code }
            override fun onPurchaseUpdated(order: PayOrder?, purchase: Purchase?) {}
        })
        // The screen is opened as if from the splash, through EXTRA_FROM.
        val intent = Intent().putExtra(SCSubscribeActivity.EXTRA_FROM, NoticeKeys.FROM_SPLASH)
        val controller = Robolectric.buildActivity(SCSubscribeActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            val list = activity.binding.recyclerProduct
            // The goods arrive asynchronously, and rows exist only once the list has been filled
            // and laid out.
            idleUntil { list.childCount > 0 }
            assertEquals("Monthly", list.getChildAt(0).findViewById<TextView>(R.id.tv_desc)!!.text.toString())

            // Errors reported while the screen loaded are dropped, so that only the purchase's own
            // failure counts below.
            errors.clear()
            activity.binding.tvSubscribe.performClick()
            idleUntil { errors.isNotEmpty() }
            // no store here: Play Billing answers that billing is unavailable
            assertTrue(errors.isNotEmpty())
            assertFalse(VipManager.isVip())
            // A failed purchase leaves the screen open instead of finishing it.
            assertFalse(activity.isFinishing)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
