/*
 * Room DAO for per-news push flags keyed by newsId and type; the NewsPushStatusDao.save extension
 * calls the blocking insertOrUpdate off the main thread.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsPushStatusDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg entitys: NewsPushStatusEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg entitys: NewsPushStatusEntity): List<Long>

    @Transaction
    @Query(
        "delete from NewsPushStatusEntity where publishTime<:time"
    )
    /**
     * Blocking delete of every row whose publishTime is strictly below time, so rows equal to time
     * stay.
     */
    fun clearOut(time: Long)

    @Query("SELECT * FROM NewsPushStatusEntity WHERE newsId=:newsId AND type=:source")
    suspend fun query(newsId: Long, source: Int): NewsPushStatusEntity?

    @Transaction
    @Update
    suspend fun update(entity: NewsPushStatusEntity)
}
