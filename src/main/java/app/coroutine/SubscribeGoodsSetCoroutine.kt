/*
 * Replaces the view model's saleYearGoods value with the given goods list when invoked.
 */
package app.coroutine

import com.melrivan.network.entity.resp.ProductGoods
import com.melrivan.ui.viewmodel.SubscribeViewModel

class SubscribeGoodsSetCoroutine(
    private val model: SubscribeViewModel,
    private val list: ArrayList<ProductGoods>
) {
    fun invoke() {
        model.saleYearGoods.value = list
    }
}
