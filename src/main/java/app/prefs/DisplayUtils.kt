/*
 * Collects loosely related static helpers: dp-to-pixel conversion from system metrics, ARGB
 * blending in linear light, a softly cached shared Gson, scaled amounts read from MMKV with
 * settings-based defaults, and primitive-to-wrapper class mapping. blendColors depends on
 * srgbToLinear and linearToSrgb, and getScaledValueWithFactor builds on getScaledValue.
 */
package app.prefs

import android.content.res.Resources
import android.support.v4.media.a_2
import android.util.TypedValue
import app.ads.AdParamStore
import app.logging.roundFloat
import settings.AppSettings
import app.common.MmkvStore
import strings.StringDecoder
import com.google.android.gms.internal.ads.zzan
import com.google.android.gms.internal.ads.zzhbt
import com.google.android.gms.internal.ads.zzhbx
import com.google.android.gms.internal.ads.zzst
import com.google.gson.Gson
import com.jalvator.ads.ad.model.AdHeadParam
import com.tencent.mmkv.MMKV
import java.lang.ref.SoftReference

class DisplayUtils() : zzhbt, zzhbx, zzst {

    constructor(i: Int) : this()

    /**
     * Returns 1 when format.p is non-null and 0 otherwise.
     */
    override fun b(format: zzan): Int {
        if (format.p != null) {
            return 1
        }
        return 0
    }

    companion object {
        @JvmField
        var cachedGson: SoftReference<Gson>? = null

        @JvmStatic
        fun dpToPx(f: Float): Int {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP and the system display density is used; toInt
            // truncates, so 1.3 dp at density 1.5 gives 1.95 and returns 1.
            return TypedValue.applyDimension(1, f, Resources.getSystem().displayMetrics).toInt()
        }

        @JvmStatic
        fun blendColors(f: Float, i: Int, i2: Int): Int {
            var f2 = f
            // Equal colors are returned at once, so no transfer-function round trip can change
            // them.
            if (i == i2) {
                return i
            }
            // Alpha stays linear, but red, green and blue are moved into linear light before
            // mixing and converted back afterwards.
            var shr: Float = ((i shr 24) and 255).toFloat() / 255.0f
            var shr2: Float =
                srgbToLinear((((i shr 16) and 255).toFloat()) / 255.0f)
            var shr3: Float =
                srgbToLinear((((i shr 8) and 255).toFloat()) / 255.0f)
            var b: Float = srgbToLinear(
                ((i and 255).toFloat()) / 255.0f
            )
            var b2: Float =
                srgbToLinear((((i2 shr 16) and 255).toFloat()) / 255.0f)
            var b3: Float =
                srgbToLinear((((i2 shr 8) and 255).toFloat()) / 255.0f)
            var b4: Float = srgbToLinear(
                ((i2 and 255).toFloat()) / 255.0f
            )
            var shr4: Float = ((i2 shr 24) and 255).toFloat()
            // Each channel pair, one from each color, is combined with f through a_2.c.
            var c: Float = a_2.c(
                shr4 / 255.0f,
                shr,
                f2,
                shr
            )
            var c2: Float = a_2.c(b2, shr2, f2, shr2)
            var c3: Float = a_2.c(b3, shr3, f2, shr3)
            var c4: Float = a_2.c(b4, b, f2, b)
            var b5: Float = linearToSrgb(c2) * 255.0f
            var b6: Float =
                linearToSrgb(c3) * 255.0f
            var b7: Float =
                linearToSrgb(c4) * 255.0f
            // Rounded channels are packed back as alpha, red, green, blue from the high byte down.
            var round: Int = Math.round(c * 255.0f) shl 24
            var round2: Int = (round or (Math.round(b5) shl 16)) or (Math.round(b6) shl 8)
            return Math.round(b7) or round2
        }

        @JvmStatic
        val adAppId: String?
            get() = (AdParamStore.getInstance().headParam as AdHeadParam?)?.ad_app_id

        @JvmStatic
        val gson: Gson
            get() {
                // The lock-free read covers the common case; the second read inside the lock keeps
                // two threads from each caching their own Gson. The SoftReference lets the
                // instance be reclaimed under memory pressure and rebuilt on the next call.
                val cached = cachedGson?.get()
                if (cached != null) {
                    return cached
                }
                synchronized(DisplayUtils::class.java) {
                    var gson = cachedGson?.get()
                    if (gson == null) {
                        gson = Gson()
                        cachedGson = SoftReference<Gson>(gson)
                    }
                    return gson
                }
            }

        @JvmStatic
        fun getScreenWidth(): Int{
           return Resources.getSystem().displayMetrics.widthPixels
        }

        @JvmStatic
        fun getScaledValue(f: Float): Float {
            val key = StringDecoder.decode(
                "",
                ""
            )
            // Default used when the key is absent or MMKV throws: base amount 1000 gives 400.
            var value = AppSettings.getBaseAmount() * 0.4f
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                value = mmkv.decodeFloat(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // With value 400 and f 50000: 50000 * 400 / 100000 = 200.0, handed to roundFloat with
            // 2.
            return roundFloat(f * value / 100000.0f, 2)
        }

        @JvmStatic
        fun getScaledValueWithFactor(f: Float): Float {
            var e0 = AppSettings.getConversionRate()
            // With a scaled value of 200 and conversion rate 0.5: 200 * 0.5 * 1.036 = 103.6,
            // before rounding.
            return roundFloat(getScaledValue(f) * e0 * 1.036f, 2)
        }

        @JvmStatic
        fun wrapPrimitive(cls: Class<*>?): Class<*>? {
            if (cls != Int::class.javaPrimitiveType) {
                if (cls == Float::class.javaPrimitiveType) {
                    return java.lang.Float::class.java
                }
                if (cls == java.lang.Byte.TYPE as Class<*>) {
                    return java.lang.Byte::class.java
                }
                if (cls == java.lang.Double.TYPE as Class<*>) {
                    return java.lang.Double::class.java
                }
                if (cls == java.lang.Long.TYPE as Class<*>) {
                    return java.lang.Long::class.java
                }
                if (cls == Char::class.javaPrimitiveType) {
                    return java.lang.Character::class.java
                }
                if (cls == Boolean::class.javaPrimitiveType) {
                    return java.lang.Boolean::class.java
                }
                if (cls == java.lang.Short.TYPE as Class<*>) {
                    return java.lang.Short::class.java
                }
                return if (cls == Void.TYPE) Void::class.java else cls
            }else {
                return java.lang.Integer::class.java
            }
        }

        @JvmStatic
        fun srgbToLinear(f: Float): Float {
            // sRGB decoding: inputs up to 0.04045 are scaled linearly, higher ones go through the
            // 2.4 power curve, so 0.5 gives about 0.214.
            return if (f <= 0.04045f) f / 12.92f else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(f: Float): Float {
            // Inverse of srgbToLinear, with the exponent 1/2.4, so about 0.214 returns to about
            // 0.5.
            return if (f <= 0.0031308f) f * 12.92f else ((Math.pow(
                f.toDouble(),
                0.4166666567325592
            ) * 1.0549999475479126) - 0.054999999701976776).toFloat()
        }
    }
}
