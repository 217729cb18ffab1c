/*
 * Gives the blood glucose record detail screen a stored per-type integer from MMKV and the first
 * effective database entity for an id.
 */
package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import com.tencent.mmkv.MMKV
import app.data.BloodGlucoseRecordTypes.BloodGlucoseType
import strings.StringDecoder

class BloodGlucoseRecordDetailsModel : BaseViewModel() {
    var detail = MutableLiveData<BloodGlucoseEntity>()
    var recordId = MutableLiveData<Long>()

    private val _recordDetail = MutableLiveData<Any>()

    // Reads the value stored in MMKV for the given type; 0 if reading fails.
    fun readStoredInt(field: BloodGlucoseType): Int =
        when (field) {
            BloodGlucoseType.AM,
            BloodGlucoseType.MM,
            BloodGlucoseType.PM,
            BloodGlucoseType.EM -> field.code
        }.let {
            // The MMKV key is this decoded prefix followed by the type's code.
            var targetStr = StringDecoder.decode("", "")
            targetStr = targetStr + it

            try {
                val mmkv: MMKV = MMKV.defaultMMKV()
                // A key with no stored value also yields the default 0.
                mmkv.decodeInt(targetStr, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

    /**
     * Suspends without switching dispatcher, so the caller chooses the thread; with several
     * matches only the first in the DAO's order is returned, and null when none match.
     */
    suspend fun queryByCidEffective(cid : Long): BloodGlucoseEntity? {
        val dao = SQLDatabase.getInstance().bloodGlucoseDao()
        val list = dao.queryByCidEffective(cid)
        if (list.isNotEmpty()){
            return list.first()
        }else{
            return null
        }
    }

}
