package app.adsdk

import app.coroutine.SubscribeGoodsSetCoroutine
import com.melrivan.network.entity.resp.ProductGoods
import com.melrivan.ui.viewmodel.SubscribeViewModel

/** Runs a deferred step; kind 4: the sale goods, priced by the store, go to the subscribe view model. */
class AdRetryTask(val owner: Any?, val extra: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> SubscribeGoodsSetCoroutine(owner as SubscribeViewModel, extra as ArrayList<ProductGoods>).invoke()
        }
    }
}
