/*
 * Room queries for FaqEntity that read all rows, or insert rows and replace any whose primary key
 * already exists.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FaqDao {
    @Query("select * from FaqEntity ")
    suspend fun queryAll(): List<FaqEntity>

    /**
     * Returns the row id of each passed entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg hrEntity: FaqEntity): List<Long>
}
