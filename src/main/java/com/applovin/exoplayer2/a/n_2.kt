/*
 * Holds a captured object u and a mode n; each interface method casts u to the type it needs and
 * passes it on, and only invoke reads n. apply fills u, a map from row id to sets of key/value
 * pairs, from a cursor, so rows that share an id collect into one set.
 */
package com.applovin.exoplayer2.a

import android.database.Cursor
import com.applovin.exoplayer2.c.i_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.yandex.mobile.ads.impl.ae1
import store.EventDatabase
import java.util.HashSet

class n_2(@JvmField val u: Any, @JvmField val n: Int) : com.applovin.exoplayer2.l.p_2.a_2<Any>, i_2.a_2<i_2>,
    EventDatabase.Function<Any?, Any?>, ListenerSet.Event<Any>, SuccessContinuation<Any?, Any?>, ae1.b_2 {

    // Groups the (key, value) rows of the cursor by the id in its first column.
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        val map = u as MutableMap<Long, MutableSet<EventDatabase.KeyValue>>
        val cursor: Cursor = value as Cursor
        // moveToNext starts before the first row, so the loop reads every row; the cursor is left
        // at its end and is not closed here.
        while (cursor.moveToNext()) {
            val id: Long = cursor.getLong(0)
            // Example: rows (5,a,1), (5,b,2), (7,a,1) give 5 mapped to {(a,1),(b,2)} and 7 mapped
            // to {(a,1)}; a set is created only the first time its id appears.
            var set: MutableSet<EventDatabase.KeyValue>? = map[id]
            if (set == null) {
                set = HashSet()
                map[id] = set
            }

            set.add(EventDatabase.KeyValue(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun a(entry: ae1, code: Int) {
        com.monetization.ads.exo.offline.c_2.a(u as com.monetization.ads.exo.offline.c_2, entry, code)
    }

    override fun invoke(listener: Any) {
        // An n of 0 forwards to a_2.m; any other value forwards to DefaultAnalyticsCollector.z
        // with the matching casts.
        when (n) {
            0 -> a_2.m(u as b_2.a_2, listener as b_2)
            else -> DefaultAnalyticsCollector.z(u as AnalyticsListener.EventTime, listener as AnalyticsListener)
        }

    }

    override fun releaseOutputBuffer(buffer: i_2) {
        (u as com.applovin.exoplayer2.i.d_2).a(buffer as com.applovin.exoplayer2.i.k_2)
    }

    override fun then(result: Any?): Task<Any?> {
        val response = u as com.google.firebase.remoteconfig.internal.b_2.a_2
        // The incoming result is ignored; the returned task is already complete and holds u.
        return Tasks.forResult(response)
    }

}
