package fk

import android.view.View
import com.weather.ui.dialog.LocationChooseDialog

/** Closes the city choice without choosing. */
class ActionCloseListener(private val dialog: LocationChooseDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
