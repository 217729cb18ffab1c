/*
 * Room access to daily step rows, keyed by date string and stamped with that day's midnight in
 * milliseconds. Reads select by date, by a date list, or from a start time onward; writes replace
 * any row with the same date.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StepDao {

    /**
     * 以当前天0:00时为每天的时间心跳
     * 如查询时间大于多少的【多少天】的步数
     */
    @Query("select * from StepEntity where currentDayStartTime >=:time")
    @Transaction
    suspend fun query(time: Long): List<StepEntity>

    /**
     * 根据日期 来查询
     */
    @Query("select * from StepEntity where date =:date")
    @Transaction
    fun query(date: String): StepEntity?

    @Query("select * from StepEntity where date in (:dates)")
    @Transaction
    suspend fun query(dates: List<String>): List<StepEntity>

    /**
     * 获取最新更新的数据的时间
     */
    @Query("SELECT MAX(currentDayStartTime) FROM StepEntity")
    @Transaction
    fun queryNewestTime(): Long

    /**
     * Returns one row id per entity passed, in the same order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg entity: StepEntity): List<Long>
}
