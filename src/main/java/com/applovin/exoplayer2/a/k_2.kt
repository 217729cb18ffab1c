/*
 * Wraps one captured object n, and each interface method casts it to the type that method needs: a
 * latch to release, a proxy to fill, a list to return or an argument to forward. A method whose
 * cast doesn't match n's real type throws ClassCastException.
 */
package com.applovin.exoplayer2.a

import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import providers.LazyValue
import providers.ValueSource
import reporting.ComponentProxy
import reporting.ReportComponent
import java.util.concurrent.CountDownLatch

class k_2(@JvmField val n: Any) : com.applovin.exoplayer2.l.p_2.a_2<Any>, LazyValue.Handler<Any?>,
    Continuation<Any?, Any?>, com.yandex.div.internal.widget.tabs.b_2.g {

    override fun then(task: Task<Any?>): Any? {
        val latch: CountDownLatch = n as CountDownLatch
        // The latch counts down once per completed task, whether it succeeded or failed, and the
        // continuation yields null.
        latch.countDown()
        return null
    }

    override fun onTaskResult(source: ValueSource<Any?>) {
        val proxy: ComponentProxy = n as ComponentProxy
        Log.isLoggable("FirebaseCrashlytics", 3)
        proxy.component.set(source.get() as ReportComponent)
    }

    override fun b(): MutableList<*> {
        return n as MutableList<*>
    }

    override fun invoke(listener: Any) {
        a_2.h(n as b_2.a_2, listener as b_2)
    }
}
