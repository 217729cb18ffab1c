/*
 * Stores one message of a conversation as a Room row and passes it between Android components as a
 * Parcelable. Room stores the message content column through MessageConverter. The parcel code
 * writes fields in a fixed order, and Creator reads them back in that same order. The nullable id
 * and timestamp each go out as an int flag (0 for null, 1 for present), followed by the value only
 * when it is present.
 */
package com.melrivan.db.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "AIDoctorMessageEntity")
@TypeConverters(value = [MessageConverter::class])
data class AIDoctorMessageEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var content: MessageContent? = null,
    val conversationId: Int,          //会话ID
    val direct: Int = 0,               //消息流向
    var status: Int,                 //消息状态
    var timestamp: Long? = null,

    ) : Parcelable {
    /**
     * Returns the type held in content, or MessageType.UNKNOWN when content is null.
     */
    fun getMessageType(): Int {
        return content?.msgType ?: MessageType.UNKNOWN
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in createFromParcel; any change to one
     * must be made in the other.
     */
    override fun writeToParcel(parcel :Parcel, flags: Int) {
        parcel.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
            writeParcelable(content, flags)
            writeInt(conversationId)
            writeInt(direct)
            writeInt(status)
            if (timestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(timestamp!!)
            }
        }
    }

    class Creator : Parcelable.Creator<AIDoctorMessageEntity> {
        override fun createFromParcel(parcel: Parcel): AIDoctorMessageEntity {
            // Each flag is read before its value, so for id the parcel 1, 42 gives id 42, while 0
            // gives null and reads nothing more.
            val aimessage = AIDoctorMessageEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(AIDoctorMessageEntity::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
            return aimessage
        }

        override fun newArray(size: Int): Array<AIDoctorMessageEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android Parcelable runtime
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AIDoctorMessageEntity> = Creator()
    }

}
