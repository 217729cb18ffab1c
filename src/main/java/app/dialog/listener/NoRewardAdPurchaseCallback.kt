/*
 * Receives purchase progress from PayHelper for the no-ad dialog. showConfirmingToast puts up a
 * loading view with a confirming message. onSuccess and onFailure both wait 800 ms in the dialog's
 * lifecycle scope before removing that view. Success then shows a toast, reports true through
 * onResult and closes the dialog, while failure leaves the dialog open.
 */
package app.dialog.listener

import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.model.UserPower
import com.melrivan.ui.dialog.NoRewardAdDialog
import app.logging.showLoadingExt
import app.logging.dismissLoadingFragment
import app.log.Analytics
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pay.PayHelper

/**
 * 无广告弹窗 - 支付回调
 */
class NoRewardAdPurchaseCallback(
    private val dialog: NoRewardAdDialog
) : PayHelper.PayCallback {
    override fun showConfirmingToast() {
        dialog.showLoadingExt(
            dialog.getString(R.string.blood_pressure_Subscribe_Power_Confirming),
            0L
        )
    }

    override fun onSuccess(power: UserPower) {
        Analytics.logEvent(
            StringDecoder.decode("", ""),
            Pair(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        )
        // Launching in the dialog's lifecycleScope ties the delayed UI work to the dialog's
        // lifecycle, so the work is cancelled if that lifecycle ends before the delay finishes.
        dialog.lifecycleScope.launch(Dispatchers.Main) {
            delay(800L)
            dialog.dismissLoadingFragment()
            ToastUtils.showShort(dialog.getString(R.string.blood_pressure_Pro_19))
            // The result is reported before dismiss, so onResult runs while the dialog is still
            // showing.
            dialog.onResult?.invoke(true)
            dialog.dismiss()
        }
    }

    override fun onFailure(adType: Int, adLoaded: Int) {
        dialog.lifecycleScope.launch {
            delay(800L)
            dialog.dismissLoadingFragment()
            // The toast appears only when adLoaded is not 1: adLoaded 0 shows it, while adLoaded 1
            // does not. Either way, the event below logs adLoaded as text.
            if (adLoaded != 1) {
                ToastUtils.showShort(R.string.blood_pressure_Reward_Toast)
            }
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                Pair(StringDecoder.decode("", ""), adLoaded.toString())
            )
        }
    }
}
