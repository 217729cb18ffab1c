/*
 * Gson deserializer that reads an int discriminator from the JSON object and parses the whole
 * object again as the matching MessageContent subclass, falling back to a bare MessageContent for
 * unmatched values.
 */
package com.melrivan.db.entity

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import strings.StringDecoder

/**
 * Picks the concrete message class from the numeric type field of the JSON object.
 */
class MessageDeserializer : JsonDeserializer<MessageContent> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): MessageContent {
        val jsonObject = json.asJsonObject
        val type = jsonObject.get(StringDecoder.decode("", "")).asInt
        // For example, a value of 7 matches no branch and yields MessageContent(UNKNOWN), which
        // drops the object's other fields.
        val result = when (type) {
            // Subclasses are parsed with the shared GsonUtils instance rather than the context or
            // this deserializer, so each branch reads that subclass's own fields.
            MessageType.TEXT -> GsonUtils.getGson().fromJson(json, MessageContent.TextMessage::class.java)
            MessageType.AI_TEXT -> GsonUtils.getGson().fromJson(json, MessageContent.AiTextMessage::class.java)
            MessageType.EVALUATE -> GsonUtils.getGson().fromJson(json, MessageContent.EvaluateMessage::class.java)
            MessageType.EVALUATE_RESULT -> GsonUtils.getGson().fromJson(json, MessageContent.EvaluateResultMessage::class.java)
            else -> MessageContent(MessageType.UNKNOWN)
        }
        return result
    }
}
