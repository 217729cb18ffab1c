/*
 * Room DAO that records downloaded music and looks it up by its musicId and category pair.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MusicDownloadDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg result: MusicDownloadEntity): List<Long>

    /**
     * Returns null when no row matches, and limit 1 picks a single row if several share the pair.
     */
    @Query("select * from MusicDownloadEntity WHERE musicId = :musicId AND musicCategoryId = :musicCategoryId limit 1")
    suspend fun queryDownloadData(musicId: Int, musicCategoryId: Int): MusicDownloadEntity?
}
