/*
 * Room access for daily water intake rows, looked up by a date string, a list of dates or a start
 * time. Inserts use REPLACE on conflict.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DrinkWaterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: DrinkWaterEntity)

    /**
     * Null when no row matches the date.
     */
    @Query("select * from DrinkWaterEntity where date =:date")
    @Transaction
    suspend fun query(date: String): DrinkWaterEntity?

    @Query("select * from DrinkWaterEntity where date in (:dates)")
    @Transaction
    suspend fun query(dates: List<String>): List<DrinkWaterEntity>

    /**
     * Returns rows whose currentDayStartTime is at or after time, with no ORDER BY.
     */
    @Query("select * from DrinkWaterEntity where currentDayStartTime >=:time")
    @Transaction
    suspend fun query(time: Long): List<DrinkWaterEntity>
}
