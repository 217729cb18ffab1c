/*
 * Saves the heart-rate details screen's current reading. It takes the heart rate, HRV and status
 * from the activity and writes a boolean flag to MMKV. It then launches HeartRateSaveCoroutine on
 * the view model scope to store them under the given record id.
 */
package com.melrivan.ui.activity.heartrate

import androidx.lifecycle.viewModelScope
import strings.StringDecoder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine.HeartRateSaveCoroutine
import app.common.MmkvStore

class SaveAndLoadRecordAction(
    val activity: HeartRateRecordDetailsActivity,
    val recordId: Long
) : () -> Unit {
    override fun invoke() {
        val model = activity.viewModel
        // These fields are read here on the calling thread, before the launch, so the background
        // save uses the values present at call time.
        val heartRate = activity.bmpValue
        val hrv = activity.hrv
        val recordState = activity.currentStatus
        // Stores a flag in MMKV before the record is saved
        val key = StringDecoder.decode("", "")
        // A failure while writing the flag is only printed, so the save below still starts.
        try {
            // Falls back to the default MMKV instance when MmkvStore holds none.
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        model.viewModelScope.launch(Dispatchers.Default) {
            HeartRateSaveCoroutine(
                recordId,
                heartRate,
                recordState,
                hrv,
                model
            ).save()
        }
    }
}
