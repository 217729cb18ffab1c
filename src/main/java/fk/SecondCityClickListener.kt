package fk

import android.view.View
import com.weather.ui.dialog.LocationChooseDialog

/** Chooses the second located city and closes the dialog. */
class SecondCityClickListener(private val dialog: LocationChooseDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.secondCity?.let { dialog.onCitySelected?.invoke(it) }
        dialog.dismiss()
    }
}
