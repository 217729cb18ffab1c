package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.coroutine.HeartRateQueryCoroutine
import app.data.RecordStatusHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.entity.HeartRateEntity
import com.tencent.mmkv.MMKV
import strings.StringDecoder

/**
 * One heart-rate record: [loadRecord] reads it, HeartRateSaveCoroutine hands the saved record to
 * [entityLiveData], LoadRecordDataCoroutine reports a deletion in [deletedLiveData].
 */
class HeartRateRecordDetailsModel : BaseViewModel() {

    val entityLiveData = MutableLiveData<HeartRateEntity?>()
    val deletedLiveData = MutableLiveData<Boolean>()

    suspend fun loadRecord(recordId: Long): HeartRateEntity? = HeartRateQueryCoroutine(recordId).queryData()

    /** How many times the result page explained [level]; it shows the next explanation each time. */
    fun getShownCount(level: RecordStatusHolder.Level): Int =
        MMKV.defaultMMKV().decodeInt(StringDecoder.decode("", "") + level.code, 0)
}
