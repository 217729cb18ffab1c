package callbacks

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Back on the horoscope screen closes it. */
class BackPressedHandler(private val activity: Activity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        activity.finish()
    }
}
