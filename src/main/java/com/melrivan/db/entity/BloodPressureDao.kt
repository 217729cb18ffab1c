/*
 * Room access for blood pressure readings, filtered on two integer flags of each row: delStatus=1
 * marks a reading as shown, and syncStatus=0 marks it as synced. Queries return the newest
 * readings first by addTimeStamp, and some cap the rows with a count. Each method is a suspend
 * call wrapped in a transaction.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BloodPressureDao {
    @Query("SELECT COUNT(*) FROM BloodPressureEntity WHERE addTimeStamp >=:time")
    @Transaction
    suspend fun queryCount(time: Long): Int

    /**
     * REPLACE means an entity whose cid already exists overwrites the stored row. The returned
     * list holds one row id per entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg entities: BloodPressureEntity): List<Long>

    /**
     * Only synced rows are removed, so readings with syncStatus>0 are kept.
     */
    @Query("delete FROM BloodPressureEntity WHERE syncStatus=0")
    @Transaction
    suspend fun deleteHasSynData()

    @Query("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC limit :count")
    @Transaction
    suspend fun queryAllEffective(count: Int): List<BloodPressureEntity>

    /**
     * This ignores delStatus, so rows that are deleted but not yet synced are returned too.
     */
    @Query("SELECT * FROM BloodPressureEntity WHERE syncStatus>0 ORDER BY addTimeStamp DESC limit :count")
    @Transaction
    suspend fun queryUnSynData(count: Int): List<BloodPressureEntity>

    /**
     * For example, time=1000 and count=5 give at most the five newest shown readings that have
     * addTimeStamp≥1000.
     */
    @Query("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=:time and delStatus=1 ORDER BY addTimeStamp DESC limit :count ")
    @Transaction
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<BloodPressureEntity>

    @Query("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=:time and delStatus=1 ORDER BY addTimeStamp DESC")
    @Transaction
    suspend fun queryGreaterThanByEffective(time: Long): List<BloodPressureEntity>

    @Query("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC")
    @Transaction
    suspend fun queryAllEffective(): List<BloodPressureEntity>

    @Delete
    @Transaction
    suspend fun delete(vararg entities: BloodPressureEntity)

    @Query("delete FROM BloodPressureEntity")
    @Transaction
    suspend fun deleteAll()
}
