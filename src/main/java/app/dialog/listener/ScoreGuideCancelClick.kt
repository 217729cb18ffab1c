/*
 * Cancel tap on the score guide dialog: runs onCloseCallback if set, then dismisses.
 */
package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.ScoreGuideSecondDialog

/**
 * 评分指南弹窗 - 取消按钮点击
 */
class ScoreGuideCancelClick(
    private val dialog: ScoreGuideSecondDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Cleared before dismissing, so no later reader of onDismissCallback, such as
        // ScoreGuideConfirmClick, can run it for this dialog.
        dialog.onDismissCallback = null
        dialog.onCloseCallback?.invoke()
        dialog.dismiss()
    }
}
