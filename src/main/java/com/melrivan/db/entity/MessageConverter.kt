/*
 * Room type converters that store a MessageContent as a JSON string column and rebuild it on read,
 * with MessageDeserializer choosing the concrete subclass.
 */
package com.melrivan.db.entity

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder

class MessageConverter {

    @TypeConverter
    fun toJson(content: MessageContent?): String? {
        return content?.let { GsonUtils.getGson().toJson(it) }
    }

    @TypeConverter
    fun toEntity(value: String?): MessageContent? {
        // Null or blank columns map back to null content.
        if (value.isNullOrBlank()) return null
        return GsonBuilder()
            .registerTypeAdapter(MessageContent::class.java, MessageDeserializer())
            .create()
            .fromJson(value, MessageContent::class.java)
    }
}
