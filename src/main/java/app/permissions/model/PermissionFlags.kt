package app.permissions.model

import ta.b_2

data class PermissionFlags(
    @b_2("NoticeAllow")
    val noticeAllow: Int,
    @b_2("Health")
    val health: Int,
    @b_2("Clock")
    val clock: Int,
    @b_2("RecordAudio")
    val recordAudio: Int,
    @b_2("FullScreen")
    val fullScreen: Int,
    @b_2("IgnoreBattery")
    val ignoreBattery: Int
) {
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
