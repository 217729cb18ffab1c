/*
 * Bundles many unrelated single-method interfaces into one class, where each instance carries a
 * fixed integer n that picks the branch taken by the methods that look at it. Only c and
 * fromBundle_2 read n. The other methods act the same on every instance: they forward to another
 * type's static helper or return a constant. The companion builds the shared instances up front,
 * and an instance holds no state besides n, so the same object can be passed around freely.
 */
package com.applovin.exoplayer2.e.h

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.m.o_2
import com.applovin.exoplayer2.v
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.StarRating
import convert.JsonConverter
import feature.FeatureCheck
import json.JsonListParser
import json.JsonValidator
import platform.PlatformInfo

// One class serves many callbacks; n selects the behaviour of each instance.
class j_2(@JvmField val n: Int) : l_2, g_2.a_2, com.facebook.internal.l_2.a_2, Bundleable.Creator<Bundleable>,
    PlatformInfo.Extractor, com.monetization.ads.exo.drm.g.b_2, FeatureCheck, JsonValidator, JsonListParser {

    companion object {
        /**
         * The thirty fields cover n from 0 to 29 with no gaps, one shared instance per value.
         */
        @JvmField val u = j_2(0)
        @JvmField val v_2 = j_2(1)
        @JvmField val w = j_2(2)
        @JvmField val x = j_2(3)
        @JvmField val y = j_2(4)
        @JvmField val z = j_2(5)
        @JvmField val A = j_2(6)
        @JvmField val B = j_2(7)
        @JvmField val C = j_2(8)
        @JvmField val D = j_2(9)
        @JvmField val E = j_2(10)
        @JvmField val F = j_2(11)
        @JvmField val G = j_2(12)
        @JvmField val H = j_2(13)
        @JvmField val I = j_2(14)
        @JvmField val J = j_2(15)
        @JvmField val K = j_2(16)
        @JvmField val L = j_2(17)
        @JvmField val M = j_2(18)
        @JvmField val N = j_2(19)
        @JvmField val O = j_2(20)
        @JvmField val P = j_2(21)
        @JvmField val Q = j_2(22)
        @JvmField val R = j_2(23)
        @JvmField val S = j_2(24)
        @JvmField val T = j_2(25)
        @JvmField val U = j_2(26)
        @JvmField val V = j_2(27)
        @JvmField val W = j_2(28)
        @JvmField val X = j_2(29)
    }

    override fun b(value: Any): String {
        // A value that is not a Context throws ClassCastException. A null applicationInfo gives an
        // empty string instead of a version number.
        val applicationInfo: ApplicationInfo? = (value as Context).applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    override fun isValid(list: List<*>): Boolean {
        // An empty list fails, and any list with one or more elements passes, whatever the
        // elements are.
        return list.size >= 1
    }

    override fun a(): Boolean {
        // Returns true on every instance, whatever n is.
        return true
    }

    override fun a(uri: Uri, list: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return b0_2.a(this, uri, list)
    }

    // Validates a single value; the accepted range depends on n.
    override fun c(value: Any): Boolean {
        // n 9–18, 21 and 24–27 need a non-negative Long. n 20 and 22 need a Double above zero, and
        // n 23 also allows zero. n 19 and every other n, including 0–8, 28 and 29, need a Double
        // within 0.0 to 1.0. For example, n 22 rejects 0.0 while n 23 accepts it. A boxed value of
        // the wrong type throws ClassCastException rather than returning false.
        return when (n) {
            9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> (value as Long) >= 0L
            19 -> {
                val doubleValue = value as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            20 -> (value as Double) > 0.0
            21 -> (value as Long) >= 0L
            22 -> (value as Double) > 0.0
            23 -> (value as Double) >= 0.0
            24, 25, 26, 27 -> (value as Long) >= 0L
            else -> {
                val doubleValue = value as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
        }
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return c_2.b()
    }

    override fun d(enabled: Boolean) {
        // Only ever turns the flag on; passing false leaves JsonConverter.enabled as it was.
        if (enabled) JsonConverter.enabled = true
    }

    override fun fromBundle_2(bundle: Bundle): g_2 {
        // Only the instance with n equal to 1 routes to o_2.b; every other n, including 0, uses
        // v.b.
        return when (n) {
            1 -> o_2.b(bundle)
            else -> v.b(bundle)
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Ignores n, so every instance decodes the bundle the same way.
        return StarRating.b(bundle)
    }

    override fun release() {
        com.monetization.ads.exo.drm.w_2.a()
    }
}
