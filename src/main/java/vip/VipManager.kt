package vip

import app.common.MmkvStore
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.gson.Gson
import com.melrivan.model.UserPower
import events.AccountEvent

/**
 * The user's power as the server last reported it (VIP only comes from there: PowerSyncCallback and
 * syncUserPower feed it; each change is posted as an [AccountEvent]) and the home type the screens are laid out for.
 */
object VipManager {

    enum class State { FIRST, SECOND, THIRD }

    enum class HomeType { PRESSURE, HEART_RATE, SUGAR }

    @Volatile
    private var userPower: UserPower? = null

    @Volatile
    private var pushToken: String? = null

    private var userId = 0L

    private val homeType = HomeType.PRESSURE

    private const val POWER_KEY = "user_power"

    fun updateUserPower(power: UserPower?, force: Boolean) {
        if (power != null && (force || power != userPower)) {
            userPower = power
            MmkvStore.putString(POWER_KEY, Gson().toJson(power), false)
            // the screens that show locks or ads reload for the new power
            ApplicationScopeViewModelProvider.eventBusCore.post(AccountEvent::class.java.name, AccountEvent(isVip()))
        }
    }

    /** Takes the user power last stored from the server. */
    fun refresh() {
        val json = MmkvStore.getString(POWER_KEY, false) ?: return
        userPower = runCatching { Gson().fromJson(json, UserPower::class.java) }.getOrNull()
    }

    fun isVip(): Boolean = userPower?.isVip == 1

    fun isPremium(): Boolean = isVip()

    fun isUnlocked(): Boolean = isVip()

    fun homeType(): HomeType = homeType

    // The home screen's own card: FIRST pressure, SECOND heart rate, THIRD blood glucose
    fun currentState(): State = when (homeType) {
        HomeType.PRESSURE -> State.FIRST
        HomeType.HEART_RATE -> State.SECOND
        HomeType.SUGAR -> State.THIRD
    }

    fun setPushToken(token: String) {
        pushToken = token
    }

    fun userId(): Long = userId

    fun getUserEmail(): String = ""
}
