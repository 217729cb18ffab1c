/*
 * Click handler that opens a WeatherUnitPopup under the clicked view, listing Fahrenheit then
 * Celsius. The choice goes to a UnitSelectListener, which is handed a WeatherUiRefresher to update
 * the screen.
 */
package weather.detail

import android.view.View
import com.weather.R
import com.weather.ui.WeatherDetailActivity
import weather.unit.UnitSelectListener
import weather.unit.WeatherUnitPopup

/**
 * 点击温度单位, 弹出 °F / °C 选择框。
 */
class UnitPopupClickListener(
    private val activity: WeatherDetailActivity,
) : (View) -> Unit {

    override fun invoke(v: View) {
        val onClickLister = WeatherUiRefresher(activity)
        // No popup is built once the activity is finishing.
        if (activity.isFinishing) return

        // Each entry pairs a label with null.
        val list = listOf(
            activity.getString(R.string.blood_pressure_Weather_Unit_F) to null,
            activity.getString(R.string.blood_pressure_Weather_Unit_C) to null,
        )
        val window = WeatherUnitPopup(activity, list, UnitSelectListener(activity, onClickLister))
        if (!window.isShowing) {
            // An exception from showAsDropDown is printed, and the click then has no effect.
            try {
                window.showAsDropDown(v)
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
