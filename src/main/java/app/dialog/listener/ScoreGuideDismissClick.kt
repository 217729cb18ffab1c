/*
 * Close tap on the score guide dialog: it only dismisses, running neither onCloseCallback nor
 * onDismissCallback.
 */
package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.ScoreGuideSecondDialog

/**
 * 评分指南弹窗 - 关闭按钮点击
 */
class ScoreGuideDismissClick(
    private val dialog: ScoreGuideSecondDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
