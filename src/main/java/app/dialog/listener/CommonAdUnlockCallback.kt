/*
 * Reacts to reward-ad events for the ad-unlock dialog. A granted reward closes the dialog and then
 * runs its onComplete hook. An unavailable ad only shows a short toast.
 */
package app.dialog.listener

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import adlisteners.AdEventListener

/**
 * 通用广告解锁弹窗 - 奖励广告回调
 */
class CommonAdUnlockCallback(
    private val dialog: CommonAdUnlockDialog
) : AdEventListener() {
    override fun onRewarded(adRewarded: Boolean, reward: Double) {
        // When adRewarded is false, nothing happens and the dialog stays open; the reward amount
        // is not read.
        if (adRewarded) {
            dialog.dismiss()
            dialog.onComplete?.invoke()
        }
    }

    override fun onAdUnavailable() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
