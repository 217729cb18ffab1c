package com.melrivan.ui.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.model.DrinkWaterTime
import settings.AppSettings

/** The water settings page: keeps the drink reminder times that the page lists. */
class WaterSetViewModel : BaseViewModel() {

    fun saveDrinkWaterTimes(times: List<DrinkWaterTime>) {
        AppSettings.drinkWaterTimes.apply {
            clear()
            addAll(times)
        }
        AppSettings.markWaterTimesChanged()
    }
}
