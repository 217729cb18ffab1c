package app.measure

import androidx.core.content.ContextCompat
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx

/** The measurements offered by the add menu (MeasureAddView). */
object MeasureOptions {

    /** FIRST blood pressure, SECOND heart rate, THIRD blood sugar: the option's colour, icon and name. */
    enum class MeasureStyle(val colorRes: Int, val iconRes: Int, val label: Int) {
        FIRST(R.color.color_main_pressure_bg, R.drawable.home_blood_pressure, R.string.blood_pressure_BloodTracker),
        SECOND(R.color.color_main_heartrate_bg, R.drawable.svg_red_heart, R.string.blood_pressure_HeartRateTracker),
        THIRD(R.color.color_main_sugar_bg, R.drawable.ic_measure_sugar, R.string.blood_pressure_SugarTracker);

        val color: Int get() = ContextCompat.getColor(Ktx.app, colorRes)
    }
}
