/*
 * Room access for conversation rows: insert or replace, delete, fetch one by id, or list all
 * newest first by timestamp.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface AIDoctorConversationDao {

    /**
     * REPLACE overwrites any row with the same id, and the result holds one row id for each entity
     * passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg entity: AIDoctorConversationEntity): List<Long>

    @Delete
    @Transaction
    suspend fun delete(vararg entity: AIDoctorConversationEntity)

    @Query("select * from AIDoctorConversationEntity where id =:id")
    @Transaction
    suspend fun queryConversation(id: Int): AIDoctorConversationEntity?

    @Query("select * from AIDoctorConversationEntity order by timestamp desc")
    @Transaction
    suspend fun queryAllConversation(): List<AIDoctorConversationEntity>?
}
