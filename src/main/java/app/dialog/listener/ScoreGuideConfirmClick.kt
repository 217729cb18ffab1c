/*
 * Confirm tap on the score guide dialog: passes the dialog to onDismissCallback if one is set,
 * then dismisses it.
 */
package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.ScoreGuideSecondDialog

/**
 * 评分指南弹窗 - 确认按钮点击
 */
class ScoreGuideConfirmClick(
    private val dialog: ScoreGuideSecondDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onDismissCallback?.invoke(dialog)
        dialog.dismiss()
    }
}
