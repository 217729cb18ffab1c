/*
 * Finishes a splash activity and then passes a pending boolean result to a callback held in a
 * shared reference, clearing that reference afterwards.
 */
package com.applovin.exoplayer2.b

import com.melrivan.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

class b0_2(@JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Any?, @JvmField val n: Int) :
    java.lang.Runnable {
    override fun run() {
        // The when has only an else branch, so every value of n takes the same path.
        when (n) {
            else -> {
                val activity = u as SplashSecondBaseActivity
                val callbackRef = v as Ref.ObjectRef<Function1<Boolean, Unit>?>
                val result = w as Ref.BooleanRef
                // finishSplash is called before the callback, and it runs even when no callback is
                // pending.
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
