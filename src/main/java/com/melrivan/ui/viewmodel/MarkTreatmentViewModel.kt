package com.melrivan.ui.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.TreatmentsWithAll

/** The dose to mark: one reminder time of a treatment. */
class MarkTreatmentViewModel : BaseViewModel() {
    var treatmentPair: Pair<MedicationTimeEntity, TreatmentsWithAll>? = null
    val treatmentsDao = lazy { SQLDatabase.getInstance().treatmentsDao() }
}
