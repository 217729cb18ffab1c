/*
 * Reads and writes clock-in records in ClockEntity.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ClockDao {
    /**
     * The range is half-open: a dealTime equal to minTime is included, and one equal to maxTime is
     * excluded.
     */
    @Query("select * from ClockEntity WHERE dealTime>=:minTime and dealTime<:maxTime")
    @Transaction
    suspend fun queryClockEntity(minTime: Long, maxTime: Long): List<ClockEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateRemindMark(vararg entities: ClockEntity): List<Long>
}
