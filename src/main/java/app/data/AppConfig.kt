package app.data

import settings.AppSettings
import vip.VipManager

/** The user's standing as the launch report and the guide screens read it; VIP from [VipManager]. */
object AppConfig {
    val isVip: Boolean get() = VipManager.isVip()
    val isPremium: Boolean get() = VipManager.isPremium()

    /** The launch report's flag: whether the user starts as VIP. */
    val flag: Boolean get() = isVip

    /** No test mode in this build: ads and VIP checks run as for any user. */
    const val isTestMode = false

    /** Millilitres in one cup of water. */
    val cupSize: Int get() = AppSettings.waterCupVolume

    /** The day's water goal in millilitres: the goal's cups of [cupSize]. */
    val waterGoal: Float get() = (AppSettings.waterCups * cupSize).toFloat()
}
