/*
 * One stored conversation; a null id lets Room generate the key, and lastMessage is stored through
 * ConversationConverter.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "AIDoctorConversationEntity")
@TypeConverters(ConversationConverter::class)
data class AIDoctorConversationEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var context: String? = null,
    var lastMessage: AIDoctorMessageEntity? = null,
    var timestamp: Long? = null
)
