package numeric

import kotlin.math.roundToInt

object NumberUtils {
    fun round(value: Double): Int = value.roundToInt()
    fun roundFloat(value: Float): Int = value.roundToInt()
    fun roundDouble(value: Double): Int = value.roundToInt()

    /** A temperature or other reading shown without decimals. */
    fun formatValue(value: Double): String = value.roundToInt().toString()
}
