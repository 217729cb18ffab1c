/*
 * A Runnable that dispatches on n across nine branches, each casting the untyped fields u and v to
 * what it needs. Most branches only forward to a static helper or a callback. Two have their own
 * logic: one prices a native ad and notifies its loader, the other prepares the shared-element
 * entry of the news details screen. Callers must pair each kind with arguments of matching types,
 * or the casts throw at run time.
 */
package com.applovin.exoplayer2.m

import ads.AdPriceUtils
import ads.NativeAdLoader
import android.content.Intent
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import androidx.core.view.ViewCompat
import strings.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.appsky.melrivan.sleeptracker.R
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.monetization.ads.common.AdImpressionData
import com.jalvator.ads.admanager.log.AdLog
import com.melrivan.databinding.ActivityNewsDetailsBinding
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.ui.activity.news.NewsDetailsActivity
import com.yandex.mobile.ads.impl.ef0
import com.yandex.mobile.ads.impl.f02
import com.yandex.mobile.ads.impl.ka1
import com.yandex.mobile.ads.impl.wt
import intent.IntentReceiver
import logging.Logger
import sdk.SdkRequest
import transition.EnterTransitionListener

class q_2(
    @JvmField val u: Any?,
    @JvmField val v: Any?,
    @JvmField val n: Int,
) : Runnable {
    override fun run() {
        when (n) {
            0 -> n_2.a_2.h(u as n_2.a_2?, v as o_2?)

            1 -> (u as SdkRequest.ExtendedCallback).onComplete()

            2 -> VideoRendererEventListener.EventDispatcher.c(u as VideoRendererEventListener.EventDispatcher?, v as Exception?)

            3 -> {
                (u as IntentReceiver).handle(v as Intent?)
            }

            4 -> {
                val listener = u as NativeAdLoader.SourceStatusListener
                val aTAdInfo = v as ATAdInfo?
                val loader = listener.`this$0`
                val nativeAd = loader.nativeAd
                // Unless both the loaded ad and its info are present, the loader is notified of a
                // price of 0.0 instead of a computed one.
                if (nativeAd != null && aTAdInfo != null) {
                    loader.price = AdPriceUtils.getPrice(nativeAd, aTAdInfo, "")
                    AdLog.d("", androidx.core.app.c_2.c("").append(listener.`this$0`.price).toString())
                    val loader1 = listener.`this$0`
                    // The notified value is the price just stored on the loader.
                    loader1.notifyPrice(loader1.price)
                } else {
                    loader.notifyPrice(0.0)
                }
            }

            5 -> {
                val binding = u as ActivityNewsDetailsBinding
                val news = v as NewsDetailsActivity
                // The last image or video item is the shared element; position 1 when there is none
                var i = 1
                // The loop never stops early, so a later media item overwrites an earlier one. For
                // types text, image, text, video, i ends at 3.
                news.detailAdapter.data.forEachIndexed { index, infoDetailBean: InfoDetailBean ->
                    if (infoDetailBean.type == DataType.Data_Image || infoDetailBean.type == DataType.Data_Video) {
                        i = index
                    }
                }
                // If that row is not laid out or has no iv_image, view is null, and the whole
                // block is skipped, including startPostponedEnterTransition.
                val view: View? = binding.rvNewDetail.getLayoutManager()?.findViewByPosition(i)?.findViewById(R.id.iv_image)
                view?.let {
                    Logger.debug(StringDecoder.decode("", ""), "")
                    // The name joins a decoded prefix with the news id. The launching screen must
                    // use the same name for the shared element to match.
                    ViewCompat.setTransitionName(view, StringDecoder.decode("", "") + news.newsEntity?.newsId)
                    news.window.setEnterTransition(Fade())
                    news.window.setExitTransition(Fade())
                    // One set holds the bounds and transform changes, targets only the image, and
                    // serves as both the enter and the exit shared-element transition.
                    val transitionSet = TransitionSet()
                    transitionSet.addTransition(ChangeBounds())
                    transitionSet.addTransition(ChangeTransform())
                    transitionSet.addTarget(it)
                    news.window.sharedElementEnterTransition = transitionSet
                    news.window.sharedElementExitTransition = transitionSet
                    news.window.getSharedElementEnterTransition()?.addListener(EnterTransitionListener())
                    // This is called last, after every transition is assigned, so the postponed
                    // entry starts with all of them in place.
                    news.startPostponedEnterTransition()
                }
            }

            6 -> ef0.b(
                u as ef0?,
                v as String?,
            )

            7 -> f02.a_2.d(u as f02.a_2?, v as wt?)

            else -> ka1.b(u as ka1?, v as AdImpressionData?)
        }
    }
}
