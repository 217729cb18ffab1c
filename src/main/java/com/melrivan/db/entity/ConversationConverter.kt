/*
 * A Room type converter that stores an AIDoctorMessageEntity as Gson JSON and rebuilds it on read,
 * with its content parsed by MessageConverter.
 */
package com.melrivan.db.entity

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonElement
import strings.StringDecoder

class ConversationConverter {
    @TypeConverter
    fun toEntity(json: String?): AIDoctorMessageEntity? {
        // Null or blank text yields null instead of a parse error.
        if (json == null || json.isBlank()) {
            return null
        }
        // The JSON is parsed twice: once as a tree to pull out one member, then again into the
        // entity.
        val bean = GsonUtils.getGson().fromJson(json, JsonElement::class.java).asJsonObject.get(StringDecoder.decode("", ""))
        val messageEntity = GsonUtils.getGson().fromJson(json, AIDoctorMessageEntity::class.java)
        messageEntity.content = MessageConverter().toEntity(bean.toString())
        return messageEntity
    }

    @TypeConverter
    fun toJson(messageEntity: AIDoctorMessageEntity?): String? {
        if (messageEntity == null) {
            return null
        }
        return GsonUtils.getGson().toJson(messageEntity)
    }
}
