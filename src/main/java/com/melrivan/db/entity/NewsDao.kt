/*
 * Room DAO for cached news items, covering inserts, lookups by id, read-state tracking and a row
 * count.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsDao {
    /**
     * IGNORE leaves an existing row with the same primary key untouched and reports -1 for it in
     * the returned row ids.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg newsItems: NewsEntity): List<Long>

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so every column is overwritten.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg newsItems: NewsEntity): List<Long>

    @Transaction
    @Query("select * from NewsEntity where newsId =:newsIds")
    suspend fun queryForId(newsIds: Long): NewsEntity?

    @Transaction
    @Query("select * from NewsEntity where newsId in (:newsIds) order by publishTime desc")
    suspend fun queryForIds(newsIds: List<Long>): List<NewsEntity>

    /**
     * Read items come back newest-read first, and resetReadState clears the flag on all of them at
     * once.
     */
    @Transaction
    @Query("select * from NewsEntity where isRead =1 order by readTime desc")
    suspend fun queryRead(): List<NewsEntity>

    @Query("update NewsEntity set isRead = 0 where isRead = 1")
    @Transaction
    suspend fun resetReadState()

    @Transaction
    @Query("SELECT COUNT(*) FROM NewsEntity")
    suspend fun count(): Int

    @Transaction
    @Update
    suspend fun update(vararg news: NewsEntity)

    @Transaction
    @Delete
    suspend fun delete(vararg blogs: NewsEntity)
}
