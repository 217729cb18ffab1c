/*
 * Saves a blood pressure entity through the add-pressure activity's view model, running the insert
 * in viewModelScope so it is cancelled when the model is cleared.
 */
package com.melrivan.ui.activity.pressure

import androidx.lifecycle.viewModelScope
import com.melrivan.db.entity.BloodPressureEntity
import kotlinx.coroutines.launch

class SaveBloodPressureAction(
    val activity: AddPressureActivity,
    val entity: BloodPressureEntity,
) : () -> Unit {

    /**
     * Returns at once, because the insert itself runs asynchronously.
     */
    override fun invoke() {
        val model = activity.viewModel
        model.viewModelScope.launch {
            model.insert(entity)
        }
    }

}
