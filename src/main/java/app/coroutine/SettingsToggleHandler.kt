/*
 * Acts as a (Boolean) -> Unit callback: each call launches toggleCoroutine on the main dispatcher
 * in the view model's scope, passing the callback along.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import com.melrivan.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsToggleHandler(
    private val viewModel: SettingsViewModel,
    private val callback: (Boolean) -> Unit
): (Boolean) -> Unit{
    override fun invoke(enabled: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            toggleCoroutine(enabled, callback)
        }
    }
}
