/*
 * A Runnable that runs one of seventeen tasks chosen by n, with v and u cast per task. The primary
 * constructor stores its first argument in v and its second in u. The two-string constructor swaps
 * them and fixes n to 1, so message lands in u and level in v. The tasks cover starting a
 * purchase, saving news push statuses, saving a blood pressure entry after writing a store flag,
 * drawing an ad-derived background, and forwarding to static helpers.
 */
package com.applovin.exoplayer2.m

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import billing.GooglePayManager
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.monetization.ads.common.AdImpressionData
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.db.entity.save
import com.melrivan.db.entity.NewsPushStatusDao
import com.melrivan.db.entity.NewsPushStatusEntity
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.adapter.BaseDataAdapter
import com.tencent.mmkv.MMKV
import com.yandex.mobile.ads.impl.af1
import com.yandex.mobile.ads.impl.eg_2
import com.yandex.mobile.ads.impl.f02
import com.yandex.mobile.ads.impl.f3_2
import com.yandex.mobile.ads.impl.ga1
import com.yandex.mobile.ads.impl.ha1
import com.yandex.mobile.ads.impl.ia1
import com.yandex.mobile.ads.impl.ka1
import com.yandex.mobile.ads.impl.n3_2
import com.yandex.mobile.ads.impl.qh0
import com.yandex.mobile.ads.impl.r3_2
import com.yandex.mobile.ads.impl.r5_2
import com.yandex.mobile.ads.impl.xt1
import com.yandex.mobile.ads.impl.y21
import mp.f_2
import mp.w0_2
import payment.PayRequest
import prediction.ViewClickPredictor
import pressure.SavePressureTask
import purchase.PurchaseCallback
import result.ResultEvent
import result.ResultListener
import app.common.MmkvStore
import app.util.BitmapUtils

class r_2 : Runnable {
    @JvmField
    val v: Any?

    @JvmField
    val u: Any?

    @JvmField
    val n: Int

    constructor(
        first: Any?, second: Any?, kind: Int,
    ) {
        this.n = kind
        v = first
        u = second
    }

    /**
     * The level goes to v and the message to u, which is how branch 1 reads them.
     */
    constructor(
        message: String?, level: String?,
    ) : this(level, message, 1)

    override fun run() {
        when (n) {
            0 -> n_2.a_2.f(v as n_2.a_2?, u as String?)
            // The message (u) is the first argument and the level (v) the second, with an empty
            // feature array.
            1 -> ViewClickPredictor.Companion.handlePrediction((u as String), (v as String), FloatArray(0))
            2 -> (v as ResultListener).onResult(u as ResultEvent?)
            // A purchase is attempted only when the product type passes this check; otherwise the
            // branch does nothing.
            3 -> {
                val manager = v as GooglePayManager
                val request = u as PayRequest
                val type = request.product.type
                if ("" == type || "" == type) {
                    val handler = manager.handler
                    // If the activity is finishing, the handler fails instead of starting a
                    // purchase.
                    if (!request.activity.isFinishing) {
                        val listener = request.listener
                        // When the handler is not ready, the listener first gets a -1, -1 result.
                        // Depending on the product type, the branch then either returns or still
                        // goes on to start the purchase.
                        if (!handler.ready) {
                            listener?.onResult(null, -1, -1, "")
                            if ("" == request.product.type) {
                                return
                            }
                        }
                        // The purchase starts on the handler's outer instance, with a
                        // PurchaseCallback wrapping the handler, the request and the listener.
                        handler.`this$0`.startPurchase(request, PurchaseCallback(handler, request, listener))
                    } else {
                        handler.fail("")
                    }
                }
            }

            // The spread passes every entity in u to the vararg save in a single call.
            4 -> (v as NewsPushStatusDao).save(*(u as Array<NewsPushStatusEntity>))
            // The text shows the list's toString form, for example [a, b], coloured with c7_1 from
            // the application context.
            5 -> {
                (v as TextView).text = (u as List<*>).toString()
                (v as TextView).setTextColor(ContextCompat.getColor(Ktx.Companion.app.applicationContext, R.color.c7_1))
            }

            6 -> {
                val addPressureActivity = v as AddPressureActivity
                val entity = u as BloodPressureEntity
                // Only edits get sync status 2; new entries keep the status they were built with.
                if (addPressureActivity.editMode) {
                    entity.setSyncStatus(2)
                }
                val viewModel = addPressureActivity.viewModel
                val key = StringDecoder.decode("", "")
                try {
                    // If the shared store is null, the default store is used instead. A failure
                    // writing the flag is printed and does not stop the save below.
                    var mmkv = MmkvStore.mmkv
                    if (mmkv == null) {
                        mmkv = MMKV.defaultMMKV()
                    }
                    mmkv.encode(key, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The save is passed to f_2.c as a SavePressureTask, together with viewModelScope
                // and w0_2.c, after the flag is written.
                f_2.c(viewModel.viewModelScope, w0_2.c, 0, SavePressureTask(entity, viewModel, null), 2)
            }

            7 -> {
                val holder = v as BaseViewHolder
                val adapter = u as BaseDataAdapter
                try {
                    // Captures the ad icon view as a bitmap and sets a background built from it.
                    // Any exception is swallowed, leaving the background unchanged.
                    val bitmap = BitmapUtils.captureView(holder.getView<View>(R.id.ad_icon_media))
                    holder.getView<ImageView>(R.id.iv_bg).setImageBitmap(BitmapUtils.makeBackground(adapter.context, bitmap))
                } catch (e: Exception) {
                }
            }

            // Branches 8 through 15 and the default only forward v and u to static helpers of
            // other classes.
            8 -> eg_2.i(v as eg_2?, u as xt1?)
            9 -> f02.a_2.h(v as f02.a_2?, u as Exception?)
            10 -> ga1.b(v as ga1?, u as AdImpressionData?)
            11 -> ha1.b(v as ha1?, u as f3_2?)
            12 -> ia1.f(v as ia1?, u as AdImpressionData?)
            13 -> ka1.h(v as ka1?, u as af1?)
            14 -> n3_2.b(v as n3_2?, u as r3_2?)
            15 -> qh0.b(v as qh0?, u as r5_2?)
            else -> y21.a(v as y21?, u as y21.b_2?)
        }
    }
}
