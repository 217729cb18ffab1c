/*
 * Room access for chat messages: single messages are addressed by id plus conversationId, while
 * lists, counts and bulk deletes use conversationId alone.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface AIDoctorMessageDao {

    /**
     * REPLACE overwrites a row with the same primary key, and one row id is returned for each
     * message passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg entity: AIDoctorMessageEntity): List<Long>

    /**
     * Deletes nothing if no row matches both the id and the conversation.
     */
    @Query("delete from AIDoctorMessageEntity where id=:id and conversationId=:conversationId")
    @Transaction
    suspend fun delete(
        id: Int,
        conversationId: Int
    )

    /**
     * Returns null when the id exists only under another conversation or not at all.
     */
    @Query("select * from AIDoctorMessageEntity where id =:id and conversationId =:conversationId")
    @Transaction
    suspend fun queryMessage(
        id: Int,
        conversationId: Int
    ): AIDoctorMessageEntity?

    @Query("select * from AIDoctorMessageEntity where conversationId =:conversationId")
    @Transaction
    suspend fun queryAllMessage(conversationId: Int): List<AIDoctorMessageEntity>?

    @Query("select COUNT(*) from AIDoctorMessageEntity where conversationId =:conversationId")
    @Transaction
    suspend fun count(conversationId: Int): Int

    /** Deletes every message of the conversation (its rows can't be read back to delete one by one: see README). */
    @Query("delete from AIDoctorMessageEntity where conversationId=:conversationId")
    @Transaction
    suspend fun deleteAll(conversationId: Int)

}
