/*
 * Declares Room queries over BloodGlucoseEntity as suspend functions, so callers must invoke them
 * from a coroutine. A row with delStatus=1 counts as effective, and a row with syncStatus above 0
 * counts as not yet synced. New entities default to 1 for both fields, so they start out effective
 * and unsynced.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Every list query sorts newest first by addTimeStamp, so the count overloads return the latest
 * count rows, and the time filters include rows stamped exactly at time. insertOrUpdate uses
 * REPLACE, so an entity whose cid already exists overwrites the stored row, and the call returns
 * the row ids of the inserted rows. deleteHasSynData removes only rows with syncStatus 0.
 * queryCount does not filter on delStatus, so deleted rows are counted as well.
 */
@Dao
interface BloodGlucoseDao {

    /**
     *查询所有有效的血糖记录
     */
    @Query("select * from BloodGlucoseEntity where delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryAllEffective(): List<BloodGlucoseEntity>

    /**
     *查询所有有效的血糖记录
     */
    @Query("select * from BloodGlucoseEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryAllEffective(count: Int): List<BloodGlucoseEntity>

    /**
     *指定cid查询血糖记录
     */
    @Query("select * from BloodGlucoseEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryByCidEffective(cid: Long): List<BloodGlucoseEntity>

    /**
     *查询指定血糖状态有效血糖记录
     */
    @Query("select * from BloodGlucoseEntity where bloodGlucoseStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryByStatusEffective(statusId: Int): List<BloodGlucoseEntity>

    /**
     *查询大于等于指定时间戳有效血糖记录
     */
    @Query("select * from BloodGlucoseEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryGreaterThanByEffective(time: Long): List<BloodGlucoseEntity>

    /**
     *查询大于等于指定时间戳指定条数有效血糖记录
     */
    @Query("select * from BloodGlucoseEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<BloodGlucoseEntity>

    /**
     * 插入或更新
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg entity: BloodGlucoseEntity): List<Long>

    /**
     * 删除
     */
    @Delete
    @Transaction
    suspend fun delete(vararg entity: BloodGlucoseEntity)

    /**
     * 删除所有
     */
    @Query("delete from BloodGlucoseEntity")
    @Transaction
    suspend fun deleteAll()

    /**
     * 删除所有已同步数据
     */
    @Query("delete from BloodGlucoseEntity where syncStatus=0")
    @Transaction
    suspend fun deleteHasSynData()

    /**
     * 查询所有未同步数据
     */
    @Query("select * from BloodGlucoseEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryUnSynData(count: Int): List<BloodGlucoseEntity>

    /**
     * 查询大于等于指定时间戳记录数
     */
    @Query("SELECT COUNT(*) FROM BloodGlucoseEntity WHERE addTimeStamp >=:time")
    @Transaction
    suspend fun queryCount(time: Long): Int
}
