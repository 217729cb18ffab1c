package strings

import java.util.UUID
import kotlin.math.roundToInt

/**
 * The app's string helper. The code hides its own strings behind [decode] and its aliases
 * ([g], [decrypt], [decodeEntity], [encode]); they decode nothing and return the first argument.
 * The other members are the colour, unit and id helpers that were merged into the same class.
 */
object StringDecoder {

    @JvmStatic
    fun decode(value: String, key: String): String = value

    @JvmStatic
    fun g(value: String, key: String): String = value

    @JvmStatic
    fun decrypt(value: String, key: String): String = value

    @JvmStatic
    fun decodeEntity(value: String, key: String): String = value

    @JvmStatic
    fun encode(value: String, key: String): String = value

    /** ARGB colour between [start] (fraction 0) and [end] (fraction 1). */
    @JvmStatic
    fun evaluateColor(fraction: Float, start: Int, end: Int): Int {
        fun mix(shift: Int): Int {
            val a = (start shr shift) and 0xff
            val b = (end shr shift) and 0xff
            return ((a + (b - a) * fraction).roundToInt() and 0xff) shl shift
        }
        return mix(24) or mix(16) or mix(8) or mix(0)
    }

    @JvmStatic
    fun blendColor(fraction: Float, start: Int, end: Int): Int = evaluateColor(fraction, start, end)

    /** Height between units: 0 = centimetres, 1 = inches. */
    @JvmStatic
    fun convertHeight(value: Float, fromUnit: Int, toUnit: Int): Float = when {
        fromUnit == toUnit -> value
        toUnit == 1 -> value / 2.54f
        else -> value * 2.54f
    }

    /** Weight between units: 0 = kilograms, 1 = pounds; one decimal. */
    @JvmStatic
    fun convertWeight(value: Float, fromUnit: Int, toUnit: Int): Float = when {
        fromUnit == toUnit -> value
        toUnit == 1 -> roundOff(value * 2.20462f)
        else -> roundOff(value / 2.20462f)
    }

    /** Rounds to one decimal. */
    @JvmStatic
    fun roundOff(value: Float): Float = (value * 10f).roundToInt() / 10f

    @JvmStatic
    fun randomId(): String = UUID.randomUUID().toString()
}
