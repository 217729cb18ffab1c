/*
 * Fetches the user's power after an optional delay. With a listener, the result goes to the
 * listener; without one, a changed result is applied to VipManager. Network errors are logged and
 * reported to the listener as null.
 */
package pay

import android.os.SystemClock
import com.melrivan.network.entity.resp.UserPowerResp
import api.AiDoctorApiProvider
import vip.VipManager
import kotlinx.coroutines.delay
import logging.Logger

suspend fun syncUserPower(
    listener: PayHelper.UserPowerListener?,
    delayMs: Long,
    oldVip: Boolean,
    forceRefresh: Boolean
) {
    delay(delayMs)

    val response = try {
        AiDoctorApiProvider.service().getUserPower()
    } catch (t: Throwable) {
        t.message?.let { Logger.error(it, "PressureLog") }
        t.printStackTrace()
        listener?.onPowerUpdated(null)
        return
    }

    val data: UserPowerResp? = response.data

    // Without a listener, apply the fetched power locally when it changed
    if (listener == null && data != null) {
        val currentVip = (data.userPower.isVip == 1)

        // Applied only when the VIP status flipped or a refresh is forced; for example, oldVip
        // true with isVip 0 applies the change and reloads products.
        if (oldVip != currentVip || forceRefresh) {
            VipManager.updateUserPower(data.userPower, forceRefresh)
            if (data.userPower?.isVip == 0) {
                PayHelper.loadProductsSync()
            }

            SystemClock.elapsedRealtime()
            return
        }
    }

    listener?.onPowerUpdated(data?.userPower)
}
