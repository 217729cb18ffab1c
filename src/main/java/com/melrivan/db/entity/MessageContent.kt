/*
 * Defines chat message payloads that can be passed through an Android Parcel. The open base class
 * holds a type code and an optional ext string, and each nested subclass passes its fixed type to
 * the base constructor. Every class writes only its own fields, and its CREATOR reads them back in
 * the same order. Subclasses never write msgType or ext; they get them from their constructor when
 * recreated.
 */
package com.melrivan.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * msgType 消息类型：0 文本，1 AI文本，2 评价，3 评价结果
 */
open class MessageContent(
    val msgType: Int,
    val ext: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written, and subclasses that do not override it
     * inherit this value.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes msgType before ext, so createFromParcel must read them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msgType)
        parcel.writeString(ext)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<MessageContent> {
        override fun createFromParcel(parcel: Parcel): MessageContent {
            return MessageContent(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MessageContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     *
     * 文本消息
     *
     */
    data class TextMessage(val content: String) : MessageContent(MessageType.TEXT), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only content is written, because the TEXT type is supplied again by the constructor.
            parcel.writeString(content)
        }

        companion object CREATOR : Parcelable.Creator<TextMessage> {
            override fun createFromParcel(parcel: Parcel): TextMessage {
                // The !! throws if the parcel yields a null string here.
                return TextMessage(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TextMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     *
     * AI文本消息
     *
     */
    data class AiTextMessage(
        var content: String? = null,
        val replayContent: String,
        val replayId: Int,
        var contentShowAll: Boolean = true
    ) :
        MessageContent(MessageType.AI_TEXT),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is content, replayContent, replayId, then contentShowAll, and it must match
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(replayContent)
            parcel.writeInt(replayId)
            // true is stored as 1 and false as 0.
            parcel.writeInt(if (contentShowAll) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<AiTextMessage> {
            override fun createFromParcel(parcel: Parcel): AiTextMessage {
                // Reads the fields in write order; replayContent must be non-null, and any nonzero
                // int, such as 1, makes contentShowAll true.
                return AiTextMessage(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AiTextMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 评价信息
     */
    data class EvaluateMessage(var evaluateResult: Int) :
        MessageContent(MessageType.EVALUATE),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(evaluateResult)
        }

        companion object {
            /**
             * 未操作
             */
            const val EVALUATE_RESULT_NOT_OPERATED = 0

            /**
             * 点赞
             */
            const val EVALUATE_RESULT_LIKE = 1

            /**
             * 点踩
             */
            const val EVALUATE_RESULT_DISLIKE = 2

            @JvmField
            val CREATOR = object : Parcelable.Creator<EvaluateMessage> {
                override fun createFromParcel(parcel: Parcel): EvaluateMessage {
                    // Restores only evaluateResult, because the EVALUATE type comes from the
                    // constructor.
                    return EvaluateMessage(parcel.readInt())
                }

                override fun newArray(size: Int): Array<EvaluateMessage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * 评价结果消息
     */
    class EvaluateResultMessage :
        MessageContent(MessageType.EVALUATE_RESULT),
        Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EvaluateResultMessage> {
                override fun createFromParcel(parcel: Parcel): EvaluateResultMessage {
                    // Consumes the one int that writeToParcel writes, keeping the parcel position
                    // aligned, because the message has no state to restore.
                    parcel.readInt()
                    return EvaluateResultMessage()
                }

                override fun newArray(size: Int): Array<EvaluateResultMessage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a single int that createFromParcel reads and discards.
            parcel.writeInt(1)
        }
    }
}
