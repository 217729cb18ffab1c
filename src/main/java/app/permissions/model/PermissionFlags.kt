/*
 * Holds six integer permission values that Gson fills from JSON keys such as "NoticeAllow". The
 * hand-written equals and hashCode use exactly these six fields, in declaration order.
 */
package app.permissions.model

import com.google.gson.annotations.SerializedName

data class PermissionFlags(
    @SerializedName("NoticeAllow")
    val noticeAllow: Int,
    @SerializedName("Health")
    val health: Int,
    @SerializedName("Clock")
    val clock: Int,
    @SerializedName("RecordAudio")
    val recordAudio: Int,
    @SerializedName("FullScreen")
    val fullScreen: Int,
    @SerializedName("IgnoreBattery")
    val ignoreBattery: Int
) {
    /**
     * Returns false at the first field that differs, checking in declaration order, and true only
     * when all six match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionFlags) return false

        return when {
            noticeAllow != other.noticeAllow -> false
            health != other.health -> false
            clock != other.clock -> false
            recordAudio != other.recordAudio -> false
            fullScreen != other.fullScreen -> false
            ignoreBattery != other.ignoreBattery -> false
            else -> true
        }
    }

    /**
     * Folds the fields with multiplier 31, so noticeAllow=1 with the rest 0 gives 31^5 = 28629151.
     * Larger values wrap around silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = noticeAllow
        result = 31 * result + health
        result = 31 * result + clock
        result = 31 * result + recordAudio
        result = 31 * result + fullScreen
        result = 31 * result + ignoreBattery
        return result
    }
}
