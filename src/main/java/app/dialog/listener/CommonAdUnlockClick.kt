/*
 * Starts a rewarded ad when the ad-unlock dialog's watch-ad button is tapped. It first logs an
 * analytics event carrying the unlock info's name, then passes the dialog's placement, reward
 * listener and flag to AdManager.
 */
package app.dialog.listener

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.dialog.CommonAdUnlockDialog

/**
 * 通用广告解锁弹窗 - 观看广告点击
 */
class CommonAdUnlockClick(
    private val dialog: CommonAdUnlockDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = dialog.requireActivity()
        // If the host activity is not an AppCompatActivity, no event is logged and no ad is shown,
        // but the dialog is still dismissed below.
        if (activity is AppCompatActivity) {
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), dialog.info.name)
            )
            AdManager.showRewardAd(
                activity,
                dialog.placement,
                dialog.rewardListener!!,
                dialog.flag
            )
        }
        dialog.dismiss()
    }
}
