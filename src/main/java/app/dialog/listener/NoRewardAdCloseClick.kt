/*
 * Close button of the no-ad dialog: logs a boolean event with false, reports false through
 * onResult if it is set, then dismisses.
 */
package app.dialog.listener

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.dialog.NoRewardAdDialog

/**
 * 无广告弹窗 - 关闭按钮点击
 */
class NoRewardAdCloseClick(
    private val dialog: NoRewardAdDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.logBooleanEvent(StringDecoder.decode("", ""), false)
        dialog.onResult?.invoke(false)
        dialog.dismiss()
    }
}
