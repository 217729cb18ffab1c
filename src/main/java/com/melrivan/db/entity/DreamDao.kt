/*
 * Room access for dream texts keyed by dreamId. Inserts replace existing rows, and old rows are
 * purged by updateTime.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DreamDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: DreamEntity)

    /**
     * Returns every stored dreamId.
     */
    @Query("SELECT dreamId FROM DreamEntity")
    suspend fun queryAllDreamIds(): List<Long>?

    @Query("SELECT EXISTS(SELECT 1 FROM DreamEntity WHERE dreamId = :dreamId)")
    fun hasDreamWithId(dreamId: Long): Boolean

    /**
     * Removes rows whose updateTime is strictly below time and returns how many were removed. For
     * example, time=500 keeps a row updated at 500.
     */
    @Query("DELETE FROM DreamEntity WHERE updateTime<:time")
    @Transaction
    suspend fun deleteByTime(time: Long): Int

    @Query("DELETE FROM DreamEntity")
    @Transaction
    suspend fun deleteAll()

    /**
     * Null when no row has that id.
     */
    @Query("select * from DreamEntity where dreamId =:id limit 1")
    @Transaction
    suspend fun queryDreamEntity(id: Long): DreamEntity?
}
