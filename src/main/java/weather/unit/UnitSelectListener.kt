package weather.unit

import android.app.Activity
import com.weather.network.rsp.weather.WeatherInfo

/**
 * The unit list's choice: index 0 is °F and 1 is °C (WeatherInfo.UNIT_F and UNIT_C). The unit is
 * stored, then [onSelected] redraws the screen.
 */
class UnitSelectListener(
    private val activity: Activity,
    private val onSelected: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (activity.isFinishing) return
        WeatherInfo.changeUnit(index)
        onSelected(index)
    }
}
