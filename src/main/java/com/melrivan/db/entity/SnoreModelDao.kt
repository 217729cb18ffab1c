/*
 * Room data access for SnoreModelEntity rows: inserts replace a row with the same primary key and
 * return its row id.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SnoreModelDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSnoreModelEntity(model: SnoreModelEntity): Long

    /**
     * Reads one row, or null when the table is empty.
     */
    @Transaction
    @Query("select * from SnoreModelEntity limit 1")
    suspend fun querySnoreModelEntity(): SnoreModelEntity?

}
