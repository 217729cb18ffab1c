/*
 * Adapts a Kotlin lambda to the checked-change listener, forwarding only the new checked state and
 * ignoring the button.
 */
package app.ui.click

import android.widget.CompoundButton

class CheckChangeListener(val callback: (Boolean) -> Unit): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        callback(isChecked)
    }
}
