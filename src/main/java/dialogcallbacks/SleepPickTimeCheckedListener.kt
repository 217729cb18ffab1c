package dialogcallbacks

import android.widget.CompoundButton

/** Hands the time dialog's reminder switch on to its callback. */
class SleepPickTimeCheckedListener(private val onChecked: (Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = onChecked(isChecked)
}
