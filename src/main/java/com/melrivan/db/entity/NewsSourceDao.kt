/*
 * Room DAO for news entries grouped by an int source, with lookups by newsId and source and
 * per-source clearing.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsSourceDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg newsItems: NewsSourceEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg newsItems: NewsSourceEntity): List<Long>

    /**
     * Returns null when no row has both the given newsId and source.
     */
    @Transaction
    @Query("select * from NewsSourceEntity where newsId=:newsId and source=:source")
    suspend fun query(newsId: Long, source: Int): NewsSourceEntity?

    @Transaction
    @Update
    suspend fun update(news: NewsSourceEntity)

    /**
     * Removes all rows of one source and leaves other sources intact.
     */
    @Transaction
    @Query("delete from NewsSourceEntity where source=:source")
    suspend fun clearList(source: Int)
}
