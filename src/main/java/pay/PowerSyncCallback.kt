/*
 * Polls the user's power after a Google purchase until it shows the purchased SKU as VIP, then
 * unlocks the purchase and acknowledges it. Each null or non-matching reply schedules another poll
 * through PayHelper.syncUserPower with a 3-second delay. startTime comes from the caller, so
 * polling stops once 60 seconds have passed since it.
 */
package pay

import android.os.SystemClock
import ads.AdManager
import com.libs.paysdk.core.model.GoogleAckModel
import com.melrivan.model.UserPower
import vip.VipManager
import kotlin.jvm.internal.Ref
import logging.Logger
import nc.h_2
import strings.StringDecoder

class PowerSyncCallback(
    private val ackModel: GoogleAckModel,
    private val listener: PayHelper.PayCallback?,
    private val startTime: Ref.LongRef
) : PayHelper.UserPowerListener {
    override fun onPowerUpdated(response: UserPower?) {
        // Success needs both VIP status and an item id equal to the acknowledged SKU, so a VIP
        // reply for a different item keeps polling.
        if (response != null && response.isVip == 1
            && ackModel.sku == response.itemId
        ) {
            Logger.debug(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            AdManager.stopAllAutoLoads()
            // 开通状态了
            VipManager.updateUserPower(response, true)
            SystemClock.elapsedRealtime()
            listener?.onSuccess(response)
            // Lifetime purchases are acknowledged as consumable in-app items and all others as
            // subscriptions.
            PayHelper.acknowledge(
                ackModel,
                if (response.lifeTimeFlag == 1) h_2.INAPP_CONSUME else h_2.SUBS
            )
        } else {
            Logger.debug(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            // Keep polling for up to 60 seconds after the start time
            if (SystemClock.elapsedRealtime() - startTime.element < 60000L) {
                PayHelper.syncUserPower(
                    this,
                    3000L
                )
            } else {
                Logger.debug(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                listener?.onFailure(-1, -1)
            }
        }
    }
}
