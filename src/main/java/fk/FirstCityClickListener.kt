package fk

import android.view.View
import com.weather.ui.dialog.LocationChooseDialog

/** Chooses the first located city and closes the dialog. */
class FirstCityClickListener(private val dialog: LocationChooseDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.firstCity?.let { dialog.onCitySelected?.invoke(it) }
        dialog.dismiss()
    }
}
