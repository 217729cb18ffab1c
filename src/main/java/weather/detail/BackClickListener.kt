/*
 * Click handler that forwards every click to the detail activity's back-press handling.
 */
package weather.detail

import android.view.View
import com.weather.ui.WeatherDetailActivity

class BackClickListener(
    val activity: WeatherDetailActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
