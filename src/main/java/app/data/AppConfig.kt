package app.data

import vip.VipManager

/** The user's standing as the launch report and the guide screens read it; VIP from [VipManager]. */
object AppConfig {
    val isVip: Boolean get() = VipManager.isVip()
    val isPremium: Boolean get() = VipManager.isPremium()

    /** The launch report's flag: whether the user starts as VIP. */
    val flag: Boolean get() = isVip

    /** No test mode in this build: ads and VIP checks run as for any user. */
    const val isTestMode = false
}
