/*
 * A single Comparator whose ordering is chosen by n at construction, with one shared instance per
 * kind in the companion. Kinds 0 and 2 delegate to static helpers, kind 1 compares RankedEntry
 * values under a crash guard, and any other kind orders files by name.
 */
package com.applovin.exoplayer2.g.f

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import app.crash.CrashShield
import ranking.RankedEntry
import sorting.EntrySorter
import java.io.File

class e_2(@JvmField val n: Int) : Comparator<Any?> {
    override fun compare(p1: Any?, p2: Any?): Int {
        return when (n) {
            0 -> c_2.a_2.b(p1 as c_2.a_2?, p2 as c_2.a_2?)
            1 -> {
                val e1 = p1 as RankedEntry?
                val e2 = p2 as RankedEntry?
                if (CrashShield.isDisabled(EntrySorter::class.java) == true) {
                    0
                } else {
                    try {
                        // The !! throws on a null entry; the catch reports that failure and
                        // returns 0.
                        e1!!.compareWith(e2!!)
                    } catch (th: Throwable) {
                        CrashShield.reportFailure(th, EntrySorter::class.java)
                        0
                    }
                }
            }

            2 -> DefaultTrackSelector.a(p1 as Int?, p2 as Int?)
            else -> {
                val f1 = p1 as File
                val f2 = p2 as File
                // The arguments are swapped, so names sort descending: "b.txt" comes before
                // "a.txt".
                return f2.name.compareTo(f1.name)
            }
        }
    }

    companion object {
        @JvmField
        val u: e_2 = e_2(0)

        @JvmField
        val v: e_2 = e_2(1)

        @JvmField
        val w: e_2 = e_2(2)

        @JvmField
        val x: e_2 = e_2(3)
    }
}
