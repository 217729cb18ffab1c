/*
 * Stores the treatment and its related data through insertOrUpdate, then switches to the main
 * dispatcher to show the save interstitial for casSikh.
 */
package com.melrivan.ui.activity.medication

import strings.StringDecoder
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.TreatmentsWithAll
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveTreatment(tryout: TreatmentsWithAll, casSikh: CreateTreatmentActivity) {
    StringDecoder.decode("", "")
    StringDecoder.decode("", "")
    Objects.toString(tryout)
    // The single entity is wrapped in an array to fit the DAO call.
    SQLDatabase.getInstance().treatmentsDao().insertOrUpdate(arrayOf(tryout))
    withContext(Dispatchers.Main) {
        showSaveAd(blood = casSikh)
    }
}
