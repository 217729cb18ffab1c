package com.applovin.exoplayer2.b

import kotlin.jvm.internal.Ref
import com.appsflyer.internal.AFd1fSDK
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.melrivan.ui.activity.SplashSecondBaseActivity

class b0_2(@JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Any?, @JvmField val n: Int) :
    java.lang.Runnable {
    override fun run() {
        when (n) {
            0 -> {
                g.a_2.f(
                    u as g.a_2,
                    v as com.applovin.exoplayer2.v,
                    w as com.applovin.exoplayer2.c.h_2
                )
            }

            1 -> {
                AFd1fSDK.b(
                    u as AFd1fSDK,
                    v as Throwable,
                    w as kotlin.String
                )
            }

            2 -> {
                MediaSourceEventListener.EventDispatcher.d(
                    u as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher,
                    v as com.google.android.exoplayer2.source.MediaSourceEventListener,
                    w as com.google.android.exoplayer2.source.MediaLoadData
                )
            }

            else -> {
                val activity = u as SplashSecondBaseActivity
                val callbackRef = v as Ref.ObjectRef<Function1<Boolean, Unit>?>
                val result = w as Ref.BooleanRef
                activity.finishSplash()
                // The pending callback runs at most once.
                val callback = callbackRef.element
                if (callback != null) {
                    callback.invoke(result.element)
                }
                callbackRef.element = null
            }
        }
    }
}
