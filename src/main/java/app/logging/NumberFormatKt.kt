/*
 * Float formatting and rounding helpers, plus dp-to-pixel conversion using the system display
 * metrics.
 */
package app.logging

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal

fun Number.numberToDpPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), Resources.getSystem().getDisplayMetrics()
    )
}

fun Float.floatToString():String{
    return if(this.toString().endsWith(".0",false)){
        // An integral value loses its trailing ".0", so 3.0 becomes "3", while 3.5 stays "3.5".
        this.toString().replace(".0", "")
    }else{
        this.toString()
    }
}

fun Float.roundFloat(count: Int): Float{
    var value = 0.0f
    try {
        // Rounds half up to count decimals, so 1.256 with count 2 gives 1.26. NaN or infinity
        // makes BigDecimal throw, and the result is then 0.
        val bd = BigDecimal(this.toDouble())
        value = bd.setScale(count, BigDecimal.ROUND_HALF_UP).toDouble().toFloat()
    } catch (e: Exception) {

    }
    return value
}

@JvmName("dpToPxOf")
fun numberToDpPx(value: Number): Float = value.numberToDpPx()
