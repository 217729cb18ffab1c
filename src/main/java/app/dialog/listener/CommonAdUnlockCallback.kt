package app.dialog.listener

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import reward.RewardAdapter

/**
 * 通用广告解锁弹窗 - 奖励广告回调
 */
class CommonAdUnlockCallback(
    private val dialog: CommonAdUnlockDialog
) : RewardAdapter() {
    override fun onAdRewarded(adRewarded: Boolean, reward: Double) {
        if (adRewarded) {
            dialog.dismiss()
            dialog.onComplete?.invoke()
        }
    }

    override fun onAdFailed() {
        ToastUtils.b(R.string.RewardAD_Toast)
    }
}
