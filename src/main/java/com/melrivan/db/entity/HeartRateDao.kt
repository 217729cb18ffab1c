/*
 * Room queries over HeartRateEntity rows. The list reads return only rows with delStatus 1, newest
 * addTimeStamp first, optionally cut by a start time or a row count. queryCount and
 * queryNewestTime do not filter on delStatus. queryUnSynData reads rows with syncStatus above 0,
 * and deleteHasSynData removes rows with syncStatus 0.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface HeartRateDao {
    @Query("SELECT COUNT(*) FROM HeartRateEntity WHERE addTimeStamp >=:time")
    @Transaction
    suspend fun queryCount(time: Long): Int


    /**
     * This is a blocking call, and Room rejects it on the main thread unless the database allows
     * that.
     */
    @Query("SELECT MAX(addTimeStamp) FROM HeartRateEntity")
    @Transaction
    fun queryNewestTime(): Long


    @Query("select * from HeartRateEntity where delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryAllEffective(): List<HeartRateEntity>


    /**
     * count becomes the SQL LIMIT, so 10 returns the ten newest effective rows.
     */
    @Query("select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryAllEffective(count : Int): List<HeartRateEntity>


    @Query("select * from HeartRateEntity where bmpStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryByStatusEffective(statusId : Int): List<HeartRateEntity>


    @Query("select * from HeartRateEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryByCidEffective(cid : Long): List<HeartRateEntity>


    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryGreaterThanByEffective(time : Long,count : Int): List<HeartRateEntity>


    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryGreaterThanByEffective(time : Long): List<HeartRateEntity>


    @Query("select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryUnSynData(count : Int): List<HeartRateEntity>


    /**
     * REPLACE swaps in the new row when its cid already exists, and the call returns one row id
     * per entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg hrEntity: HeartRateEntity): List<Long>


    @Delete
    @Transaction
    suspend fun delete(vararg hrEntity: HeartRateEntity)

    @Query("delete from HeartRateEntity")
    @Transaction
    suspend fun deleteAll()


    /**
     * Clears rows already marked synced and keeps the unsynced ones.
     */
    @Query("delete from HeartRateEntity where syncStatus=0")
    @Transaction
    suspend fun deleteHasSynData()

}
