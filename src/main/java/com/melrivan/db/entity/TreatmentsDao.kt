/*
 * Room data access for treatments and their medication time, medication info and mark rows. Both
 * reads return each TreatmentEntity with its child rows, newest addTime first, either as a Flow or
 * as a one-off list. insertOrUpdate writes the parents first, copies their returned row ids into
 * the children's treatmentId, then writes the children in the same transaction and sets
 * NotificationRepository.needUpdateNotify.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import app.notification.NotificationRepository

@Dao
interface TreatmentsDao {
  @Transaction
  @Query("select * from TreatmentEntity  order by addTime desc")
  fun queryAll(): Flow<List<TreatmentsWithAll>>

  @Transaction
  @Query("select * from TreatmentEntity  order by addTime desc")
  fun query(): List<TreatmentsWithAll>

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertOrUpdateTreatmentEntity(vararg entity: TreatmentEntity): List<Long>

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertOrUpdateMedicationTime(vararg entity: MedicationTimeEntity): List<Long>

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertOrUpdateMark(vararg entity: MarkEntity): List<Long>

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertOrUpdateMedicationInfo(vararg entity: MedicationInfoEntity): List<Long>

  @Delete
  @Transaction
  suspend fun delete(entity: Array<TreatmentEntity>)

  @Transaction
  suspend fun insertOrUpdate(alls: Array<TreatmentsWithAll>) {
    // treatmentIds[i] is the row id returned for alls[i].treatment, so the index in the mapIndexed
    // calls below pairs each child list with its own parent.
    val treatmentIds =
      insertOrUpdateTreatmentEntity(*alls.map { it.treatment }
        .toTypedArray())
    insertOrUpdateMedicationTime(
      *(alls.mapIndexed { index, item ->
        item.medicationTimeList.forEach {
          it.treatmentId = treatmentIds[index]
        }
        item.medicationTimeList
      }
        .flatten()
        .toTypedArray())
    )
    insertOrUpdateMedicationInfo(
      *(alls.mapIndexed { index, item ->
        item.medicationInfoList.forEach {
          it.treatmentId = treatmentIds[index]
        }
        item.medicationInfoList
      }
        .flatten()
        .toTypedArray())
    )
    // Marks are written with the treatmentId they already carry, and a null markList adds no rows.
    insertOrUpdateMark(*(alls.map { it.markList ?: listOf() }.flatten().toTypedArray()))

    NotificationRepository.needUpdateNotify = true
  }
}
