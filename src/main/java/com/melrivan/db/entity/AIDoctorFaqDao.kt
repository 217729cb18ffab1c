/*
 * Room access for FAQ rows: saves a whole list in one call, replacing rows whose key already
 * exists, and reads them all back.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface AIDoctorFaqDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: List<AiDoctorFaqEntity>): List<Long>

    @Query("select * from AiDoctorFaqEntity")
    @Transaction
    suspend fun queryAllFaq(): List<AiDoctorFaqEntity>?

}
