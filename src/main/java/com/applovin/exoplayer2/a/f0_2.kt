/*
 * One class stands in for many single-method callbacks by implementing each interface. The Int n
 * given at construction picks the branch only inside isValid and validate; the other methods act
 * the same for every instance. The companion builds thirty shared instances, one per n, so a
 * caller picks behavior by picking a field. Most methods cast their untyped argument to a fixed
 * type, so a value of any other type throws ClassCastException.
 */
package com.applovin.exoplayer2.a

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import app.crash.CrashShield
import strings.StringDecoder
import validation.ListCheck
import validation.ValueCheck
import java.util.Objects

// Shared callback holder; n selects which of the merged callbacks an instance performs.
class f0_2(@JvmField val n: Int) :
    com.applovin.exoplayer2.l.p_2.b_2<Any>, com.facebook.internal.l_2.a_2, ListenerSet.Event<Any>,
    Id3Decoder.FramePredicate, ProgressiveMediaExtractor.Factory, OnFailureListener, ValueCheck<Any>,
    ListCheck<Any> {

    /**
     * Field names follow n in order: u is 0, v_2 is 1 and w is 2, then x through X run from 3 to
     * 29, so for example C is 8 and X is 29.
     */
    companion object {
        @JvmField val u = f0_2(0)
        @JvmField val v_2 = f0_2(1)
        @JvmField val w = f0_2(2)
        @JvmField val x = f0_2(3)
        @JvmField val y = f0_2(4)
        @JvmField val z = f0_2(5)
        @JvmField val A = f0_2(6)
        @JvmField val B = f0_2(7)
        @JvmField val C = f0_2(8)
        @JvmField val D = f0_2(9)
        @JvmField val E = f0_2(10)
        @JvmField val F = f0_2(11)
        @JvmField val G = f0_2(12)
        @JvmField val H = f0_2(13)
        @JvmField val I = f0_2(14)
        @JvmField val J = f0_2(15)
        @JvmField val K = f0_2(16)
        @JvmField val L = f0_2(17)
        @JvmField val M = f0_2(18)
        @JvmField val N = f0_2(19)
        @JvmField val O = f0_2(20)
        @JvmField val P = f0_2(21)
        @JvmField val Q = f0_2(22)
        @JvmField val R = f0_2(23)
        @JvmField val S = f0_2(24)
        @JvmField val T = f0_2(25)
        @JvmField val U = f0_2(26)
        @JvmField val V = f0_2(27)
        @JvmField val W = f0_2(28)
        @JvmField val X = f0_2(29)
    }


    // Registers the app events callback once the feature is reported as enabled.
    override fun d(enabled: Boolean) {
        // Nothing runs when CrashShield reports the p_2 class as disabled, even if enabled is
        // true.
        if (enabled && !CrashShield.isDisabled(com.facebook.appevents.p_2::class.java)) {
            try {
                val callback = com.facebook.appevents.o_2()
                com.facebook.internal.p_2.e.add(callback)
                com.facebook.internal.p_2.d()
            } catch (th: Throwable) {
                // Any Throwable, Errors included, goes to CrashShield under the same class as the
                // guard instead of reaching the caller.
                CrashShield.handleThrowable(th, com.facebook.appevents.p_2::class.java)
            }
        }
    }


    override fun isValid(list: List<Any>): Boolean {
        // Only n of 19 needs two elements; every other n, 17 included, needs one, so an empty list
        // always fails.
        return when (n) {
            17 -> list.size >= 1
            19 -> list.size >= 2
            else -> list.size >= 1
        }
    }

    override fun onFailure(e: Exception) {
        StringDecoder.decode("", "")
        Objects.toString(e)
    }

    override fun validate(value: Any): Boolean {
        // For n of 16, 20 and 24 the value must be a Double in the closed range 0 to 1, so 1.0
        // passes while 1.0001 or NaN fails; every other n expects a Long that is zero or more. A
        // value of the other boxed type throws ClassCastException rather than returning false.
        return when (n) {
            7 -> (value as Long) >= 0L
            8 -> (value as Long) >= 0L
            9 -> (value as Long) >= 0L
            10 -> (value as Long) >= 0L
            11 -> (value as Long) >= 0L
            12 -> (value as Long) >= 0L
            13 -> (value as Long) >= 0L
            14 -> (value as Long) >= 0L
            15 -> (value as Long) >= 0L
            16 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            18 -> (value as Long) >= 0L
            20 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            21 -> (value as Long) >= 0L
            22 -> (value as Long) >= 0L
            23 -> (value as Long) >= 0L
            24 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            25 -> (value as Long) >= 0L
            26 -> (value as Long) >= 0L
            27 -> (value as Long) >= 0L
            else -> (value as Long) >= 0L
        }
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        // Each call builds a new adapter tied to the given player id.
        return MediaParserExtractorAdapter(playerId)
    }

    override fun evaluate(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int
    ): Boolean =
        Mp3Extractor.b(majorVersion, id0, id1, id2, id3)

    override fun invoke(listener: Any) {
        (listener as Player.Listener).onSeekProcessed()
    }

    override fun invoke(
        listener: Any,
        flags: com.applovin.exoplayer2.l.m_2
    ) {
        a_2.i0(listener as b_2, flags)
    }

}
