/*
 * Click handler for the camera permission dialog's confirm button, used as a (View) -> Unit
 * listener; it ignores the view argument.
 */
package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.CameraPermissionsDialog

/**
 * 相机权限弹窗 - 确认按钮点击
 *
 * 点击时先清空 pendingCallback，再调用 onGranted()，最后关闭弹窗。
 */
class CameraPermissionsClick(
    private val dialog: CameraPermissionsDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.pendingCallback = null
        dialog.onGranted()
        dialog.dismiss()
    }
}
