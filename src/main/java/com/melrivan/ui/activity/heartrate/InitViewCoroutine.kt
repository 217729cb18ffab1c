/*
 * Sets up the record details screen for either a new reading or an edit of a stored one. In edit
 * mode it adds a delete toolbar action, loads the entity on the IO dispatcher into the ObjectRef
 * the caller shares, and finishes the activity if the record or its status code is missing. It
 * then binds the measure view, wires the save button to a SaveAndLoadRecordAction, shows a banner
 * ad and calls updateViews last, once the activity state is filled in.
 */
package com.melrivan.ui.activity.heartrate

import ads.AdManager
import app.log.Analytics
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.ui.viewmodel.HeartRateRecordDetailsModel
import app.logging.setDebouncedClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recorddetails.DeleteRecordListener
import app.heartrate.ui.RecordDetailsAdCallback
import app.data.RecordStatusHolder.RecordStatus
import strings.StringDecoder

/**
 * heartRateEntity works as an out-parameter. In edit mode its element holds the loaded record
 * afterwards, and in new mode it is left as passed.
 */
suspend fun initViewCoroutine(
    activity: HeartRateRecordDetailsActivity,
    position: Int,
    heartRateEntity: Ref.ObjectRef<HeartRateEntity>,
    recordId: Long
) {
    val status: RecordStatus?
    // A value other than -1 starts a new record with it; -1 edits the stored record
    if (position != -1) {
        activity.setToolbarTitle(activity.getString(R.string.blood_pressure_newrecord))
        activity.bmpValue = position
        activity.currentStatus = RecordStatus.DEFAULT
    } else {
        activity.setToolbarTitle(activity.getString(R.string.blood_pressure_Edite))
        activity.setToolbarAction(
            activity.getString(R.string.blood_pressure_Delete),
            DeleteRecordListener(activity, recordId)
        )
        heartRateEntity.element = withContext(Dispatchers.IO) {
            (activity.getViewModel() as HeartRateRecordDetailsModel).loadRecord(recordId)
        }
        val readEntity = heartRateEntity.element
        if (readEntity == null) {
            activity.finish()
            return
        }
        activity.bmpValue = readEntity.bmpValue
        // Maps the stored numeric code back to an enum value. An unknown code ends the screen
        // rather than editing with no status.
        status = RecordStatus.values().firstOrNull { candidate -> candidate.code == readEntity.bmpStatus }
        if (status == null) {
            activity.finish()
            return
        }
        activity.currentStatus = status
        activity.initialStatus = status
    }
    activity.getBinding().apply {
        measureView.bindSelectors()
        // A new record has no entity, so the time falls back to the current time.
        measureView.setAddTime(heartRateEntity.element?.addTimeStamp ?: System.currentTimeMillis())
        saveButton.setDebouncedClickListener {
            // logAlternateEvent changes only which event is logged; the save action is the same in
            // both cases.
            if (activity.logAlternateEvent) {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            } else {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            }
            activity.performAction(
                activity,
                StringDecoder.decode("", ""),
                true,
                SaveAndLoadRecordAction(activity, recordId)
            )
        }
        AdManager.showBannerAd(adContainer, StringDecoder.decode("", ""), RecordDetailsAdCallback(activity))
    }
    activity.updateViews()
}
