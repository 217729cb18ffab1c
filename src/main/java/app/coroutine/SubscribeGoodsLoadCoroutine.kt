/*
 * Requests pay goods from the API, passes all of them to the view model, keeps only yearly goods
 * that have an original price as saleYearGoods, and starts a SKU-detail query for those.
 */
package app.coroutine

import api.AiDoctorApiProvider
import app.adsdk.AdRetryTask
import com.melrivan.network.entity.resp.QueryPayGoodsResp
import com.melrivan.ui.viewmodel.SubscribeViewModel
import pay.PayHelper

class SubscribeGoodsLoadCoroutine(
    private val model: SubscribeViewModel
) {
    suspend fun invoke() {
        val result = AiDoctorApiProvider.request { it.queryPayGoods() }
        // With no error but null data, nothing is updated and saleYearGoods keeps its previous
        // value.
        if (result.error == null) {
            val data = result.data as QueryPayGoodsResp?

            data?.let {
                model.updateGoods(it.goods)
                // only yearly goods that carry an original price
                val goods = ArrayList(data.goods.filter {
                    it.monthType == 12 && it.beforePrice.isNotEmpty()
                })
                model.saleYearGoods.value = goods
                PayHelper.querySkuDetails(goods, AdRetryTask(model, goods, 4))
            }
        }


        // Any request error clears saleYearGoods to null.
        result.error?.let {
            model.saleYearGoods.value = null
        }
    }
}
