/*
 * Purchase button of the no-ad dialog: logs two analytics events. It then either starts a purchase
 * of the dialog's loaded product with a NoRewardAdPurchaseCallback, or, when no product is loaded,
 * asks the view model to fetch products.
 */
package app.dialog.listener

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.dialog.NoRewardAdDialog
import pay.PayHelper

/**
 * 无广告弹窗 - 购买按钮点击
 */
class NoRewardAdPurchaseClick(
    private val dialog: NoRewardAdDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.logBooleanEvent(StringDecoder.decode("", ""), false)
        Analytics.logEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        )
        val product = dialog.product
        if (product != null) {
            PayHelper.purchase(dialog.requireActivity(), product, NoRewardAdPurchaseCallback(dialog))
        } else {
            // In this branch the tap only requests the product list and starts no purchase.
            dialog.viewModel.fetchProducts()
        }
    }
}
