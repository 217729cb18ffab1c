/*
 * Adapts two captured values, `first` and `second`, to several listener and callback interfaces.
 * `kind` chooses the branch only in invoke and onItemClicked. The dependency, refresh and billing
 * callbacks always use fixed types for the two values. Those callbacks fan a provider out to two
 * handlers, scroll a list to the top and then refresh a fragment, copy billing prices into product
 * goods, and open an article detail screen or a water-time picker.
 */
package com.applovin.exoplayer2.a

import android.graphics.Rect
import android.view.View

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import billingquery.ProductDetailsCallback

import collectionutils.ListUtils2

import com.android.billingclient.api.h_2
import com.applovin.exoplayer2.ac_2
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.ListenerSet
import com.monetization.ads.exo.metadata.Metadata
import com.melrivan.model.DataType
import com.melrivan.model.NewsShowSource
import com.melrivan.network.entity.resp.ProductGoods
import com.melrivan.ui.activity.news.ScienceBaseDetailActivity
import com.melrivan.ui.activity.sleep.SleepFaqFragment
import com.melrivan.ui.activity.water.WaterSetActivity
import com.melrivan.ui.adapter.ScienceAdapter
import com.melrivan.ui.fragment.news.NewsFragment
import com.yandex.mobile.ads.impl.hw
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.wj0

import debug.DebugLog

import deferred.DeferredDependency
import deferred.DependencyProvider

import itemclick.ItemClickHandler

import pay.PayHelper

import strings.StringDecoder

/**
 * Each branch casts `first` and `second` to the types it expects, so an instance must be built
 * with values that match the callback that will be invoked on it.
 */
class u(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event<Any>,
    DeferredDependency.Handler, ProductDetailsCallback, SwipeRefreshLayout.OnRefreshListener,
    ItemClickHandler, wj0.a_2 {

    override fun invoke(listener: Any?) {
        // Only kinds 0, 1, 7 and 8 have their own branch. Any other value, for example 2 or 5,
        // falls through to the Metadata branch.
        when (kind) {

            0 -> {
                a_2.V(first as b_2.a_2, second as ac_2, listener as b_2)
            }

            1 -> {
                DefaultAnalyticsCollector.N(
                    first as AnalyticsListener.EventTime,
                    second as CueGroup,
                    listener as AnalyticsListener
                )
            }

            7 -> {
                ku.a0(first as ja_2.a_2, second as Exception, listener as ja_2)
            }

            8 -> {
                ku.O(first as ja_2.a_2, second as hw, listener as ja_2)
            }

            else -> {
                ku.f0(first as ja_2.a_2, second as Metadata, listener as ja_2)
            }
        }
    }

    /**
     * The provider goes to `first` and then to `second`. If the first handler throws, the second
     * is never called.
     */
    override fun onAvailable(provider: DependencyProvider) {
        val firstHandler = first as DeferredDependency.Handler
        val secondHandler = second as DeferredDependency.Handler
        firstHandler.onAvailable(provider)
        secondHandler.onAvailable(provider)
    }

    override fun onRefresh() {
        val rv = first as RecyclerView
        val frg = second as SleepFaqFragment
        // Scrolling to the top comes before the refresh, so the list shows the refreshed content
        // from position 0.
        rv.scrollToPosition(0)
        frg.refresh()
    }

    /**
     * When success is false, nothing is cached, no goods are updated and `r` is not run.
     */
    override fun onResult(success: Boolean, list: List<*>) {
        val t = first as List<ProductGoods>?
        val r = second as Runnable
        if (success) {
            (list as List<h_2?>).forEach {
                if (it != null) {
                    // Details are cached by their `c` value, and a later entry with the same key
                    // replaces an earlier one.
                    PayHelper.productDetailsMap[it.c] = it
                }
            }
            if (t != null) {
                t.forEach {
                    // Only goods with productType 1 get prices, and goods with no cached details
                    // keep their existing values.
                    if (it.productType == 1) {
                        val productDetails = PayHelper.productDetailsMap[it.productId]
                        if (productDetails != null) {
                            val extractPriceFromProductDetails =
                                productDetails.h?.let { offers -> ListUtils2.firstOrNull(offers) }
                            // The price is taken from the first phase of the first offer. A null
                            // or empty list at either level leaves offerDetails null.
                            val offerDetails =
                                (extractPriceFromProductDetails as h_2.d_2?)?.b?.a?.let { phases ->
                                    ListUtils2.firstOrNull(phases)
                                } as h_2.b_2?

                            DebugLog.log(
                                StringDecoder.decode("", "") + GsonUtils.toJson(offerDetails)
                            )
                            // Without offer details, the currency falls back to the decoded
                            // default, the formatted price to "" and the micros to 0.
                            it.setCurrency(offerDetails?.c ?: StringDecoder.decode("", ""))
                            it.setFormattedPrice(offerDetails?.a ?: "")
                            it.setPriceAmountMicros(
                                offerDetails?.b ?: 0L
                            )
                        }
                    }
                }
            }

            // `r` runs only after every matching product has been updated.
            r.run()
        }

    }

    override fun onItemClicked(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        when (kind) {
            // The picker is opened for the adapter's entry at the clicked position, taken from its
            // `b` list, together with that position.
            5 -> {

                (first as WaterSetActivity.DrinkWaterTimeAdapter).let {
                    (second as WaterSetActivity).showPickTimeDialog(it.b.get(position), position)
                }

            }

            else -> {
                (first as ScienceAdapter).let {
                    val fragment = second as NewsFragment
                    // Only items of type Data that have non-null articles open a detail screen.
                    // Other clicks do nothing.
                    if (it.getItem(position).type == DataType.Data) {
                        it.getItem(position).articles?.let { data ->
                            val view = itemView.findViewById<View>(R.id.iv_bg)
                            val rect = Rect()
                            try {
                                // If this throws, the rect stays empty with height 0, and the
                                // launch below falls back to the non-shared version.
                                view.getLocalVisibleRect(rect)
                            } catch (e: Exception) {
                            }
                            // Shared element transition only when the image is fully visible.
                            if (rect.height() == itemView.height) {
                                ScienceBaseDetailActivity.launcher.start(
                                    fragment.hostActivity(), data, NewsShowSource.Health, Pair.create(
                                        view, StringDecoder.decode("", "") + data.id
                                    )
                                )
                            } else {
                                ScienceBaseDetailActivity.launcher.start(
                                    fragment.hostActivity(), data, NewsShowSource.Health
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
