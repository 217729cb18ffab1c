package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.entity.TreatmentsWithAll

/** The treatment pages: the treatment being edited (null for a new one) and whether the list is still loading. */
class TreatmentViewModel : BaseViewModel() {
    var editingTreatment: TreatmentsWithAll? = null
    val isLoading = MutableLiveData(true)
}
