/*
 * Click handler that opens the weather detail screen from the main top view's context.
 */
package app.ui.click

import android.app.Activity
import android.view.View
import com.melrivan.ui.view.MainTopView
import com.weather.ui.WeatherDetailActivity
import strings.StringDecoder

class WeatherDetailClick(val mainView: MainTopView) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = mainView.context
        val source = StringDecoder.decode("", "")
        // The cast throws ClassCastException if the main view's context is not an Activity.
        WeatherDetailActivity.start(context as Activity, source)
    }
}
