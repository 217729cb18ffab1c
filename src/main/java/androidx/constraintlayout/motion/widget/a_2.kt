package androidx.constraintlayout.motion.widget

import com.melrivan.network.entity.resp.ProductGoods
import com.melrivan.ui.dialog.NoRewardAdDialog

/**
 * A runnable of the app merged under a library name: [kind] picks the job. Kind 8: the no-reward-ad
 * dialog offers the first of the goods that the server lists, with its price.
 */
class a_2(private val target: Any?, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val dialog = target as NoRewardAdDialog
                val goods = (value as List<*>?)?.firstOrNull() as ProductGoods? ?: return
                dialog.product = goods
                dialog.binding.priceText.text = goods.getMonthPrice()
            }
        }
    }
}
