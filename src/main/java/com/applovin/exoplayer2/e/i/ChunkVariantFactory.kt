/*
 * Follows the same pattern as j_2: shared instances fixed to an integer n implement many
 * single-method interfaces. n decides the branch in c and fromBundle, and the other methods
 * forward to library factories or helpers whatever n is. The companion creates no instance for n
 * 2. d sets a startup flag and then initialises the feature, guarded by CrashShield so that a
 * failure is reported instead of thrown. then returns a constant no matter what task it receives.
 */
package com.applovin.exoplayer2.e.i

import android.net.Uri
import android.os.Bundle
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.l_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.yandex.mobile.ads.impl.jn_2
import app.crash.CrashShield
import json.JsonListParser
import json.JsonValidator
import startup.StartupFeature

// One class serves many callbacks; n selects the behaviour of each instance.
class a0_2(@JvmField val n: Int) : l_2, com.facebook.internal.l_2.a_2, Bundleable.Creator<Bundleable>,
    ChunkExtractor.Factory, Continuation<Any, Any>, jn_2, JsonValidator, JsonListParser {

    companion object {
        /**
         * Instances exist for n 0, 1 and 3 through 29. No field holds n 2, so w carries n 3 and
         * each later field is one ahead of its position.
         */
        @JvmField val u = a0_2(0)
        @JvmField val v = a0_2(1)
        @JvmField val w = a0_2(3)
        @JvmField val x = a0_2(4)
        @JvmField val y = a0_2(5)
        @JvmField val z = a0_2(6)
        @JvmField val A = a0_2(7)
        @JvmField val B = a0_2(8)
        @JvmField val C = a0_2(9)
        @JvmField val D = a0_2(10)
        @JvmField val E = a0_2(11)
        @JvmField val F = a0_2(12)
        @JvmField val G = a0_2(13)
        @JvmField val H = a0_2(14)
        @JvmField val I = a0_2(15)
        @JvmField val J = a0_2(16)
        @JvmField val K = a0_2(17)
        @JvmField val L = a0_2(18)
        @JvmField val M = a0_2(19)
        @JvmField val N = a0_2(20)
        @JvmField val O = a0_2(21)
        @JvmField val P = a0_2(22)
        @JvmField val Q = a0_2(23)
        @JvmField val R = a0_2(24)
        @JvmField val S = a0_2(25)
        @JvmField val T = a0_2(26)
        @JvmField val U = a0_2(27)
        @JvmField val V = a0_2(28)
        @JvmField val W = a0_2(29)
    }

    // Validates a single value; the accepted range depends on n.
    override fun c(value: Any): Boolean {
        // A non-negative Long is needed for n 9–14, 17–19, 21 and 26, and, through else, for 0–8,
        // 24, 27 and 29. n 15 needs a non-empty String. n 16, 22, 23 and 28 need a Double within
        // 0.0 to 1.0. n 20 needs a Double above zero, and n 25 a non-negative Double. For example,
        // n 15 rejects "" and n 24 rejects -1L. A wrong type throws ClassCastException.
        return when (n) {
            9, 10, 11, 12, 13, 14 -> (value as Long) >= 0L
            15 -> (value as String).length >= 1
            16 -> {
                val doubleValue = value as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            17, 18, 19 -> (value as Long) >= 0L
            20 -> (value as Double) > 0.0
            21 -> (value as Long) >= 0L
            22, 23 -> {
                val doubleValue = value as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            25 -> (value as Double) >= 0.0
            26 -> (value as Long) >= 0L
            28 -> {
                val doubleValue = value as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            else -> (value as Long) >= 0L
        }
    }

    override fun d(enabled: Boolean) {
        if (enabled) {
            val feature = StartupFeature
            // Does nothing once CrashShield reports the feature as crashing. The flag is set
            // before initialize, so it stays true if initialize throws. Any throwable is passed to
            // CrashShield.handle and not rethrown.
            if (!CrashShield.isCrashing(StartupFeature::class.java)) {
                try {
                    StartupFeature.enabled = true
                    feature.initialize()
                } catch (e: Throwable) {
                    CrashShield.handle(e, StartupFeature::class.java)
                }
            }
        }
    }

    override fun isValid(list: List<*>): Boolean {
        // Same rule as j_2.isValid: any non-empty list passes.
        return list.isNotEmpty()
    }

    override fun a(uri: Uri, list: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return b0_2.a(this, uri, list)
    }

    /**
     * The cast throws ClassCastException for any other type, and c is then never called.
     */
    override fun accept(value: Any) {
        (value as com.monetization.ads.exo.drm.f_2.a_2).c()
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return w_2.b()
    }

    override fun createProgressiveMediaExtractor(
        id: Int,
        format: Format,
        enabled: Boolean,
        list: List<Format>,
        trackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor {
        // Passes every argument unchanged to BundledChunkExtractor.a on every instance, whatever n
        // is; trackOutput may be null.
        return BundledChunkExtractor.a(id, format, enabled, list, trackOutput, playerId)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // n 3 and 4 choose their own decoders. Every other n, including 0 and 1, decodes the
        // bundle as a Timeline.Window.
        return when (n) {
            3 -> MediaItem.ClippingConfiguration.a(bundle)
            4 -> PercentageRating.b(bundle)
            else -> Timeline.Window.a(bundle)
        }
    }

    override fun then(task: Task<Any>): Any {
        // Ignores the task and its outcome and returns the boxed Int 403 on every call, whether
        // the task succeeded or failed.
        return 403
    }
}
