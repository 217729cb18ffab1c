package config

import app.common.DateFormatter
import app.common.MmkvStore
import com.appsky.melrivan.sleeptracker.R
import settings.AppSettings
import java.util.Date

/**
 * The user's profile as the screens read it (gender, birth date, age, the function chosen at the
 * guide), kept in [AppSettings], and the VIP state from [vip.VipManager].
 */
object AppConstants {

    /** Age taken when the user gives no birth date: the birth-date pickers start this many years back. */
    private const val DEFAULT_AGE = 18

    /** Index order: [MALE] is 1, as the gender list stores `index + 1`. */
    enum class Gender { NONE, MALE, FEMALE, OTHER }

    enum class ChoiceType { FIRST, SECOND, THIRD }

    /** The profile labels that the age and gender pickers show. */
    object VipManager {
        fun getAgeStringLabel(): String = age().toString()
        fun getGenderLabelRes(): Int = genderTextRes()
    }

    val vipManager: vip.VipManager get() = vip.VipManager

    var gender: Int
        get() = AppSettings.gender
        set(value) { AppSettings.gender = value }

    var birthDate: Long
        get() = AppSettings.birthDate
        set(value) { AppSettings.birthDate = value }

    fun isVip(): Boolean = vip.VipManager.isVip()

    fun refresh() = vip.VipManager.refresh()

    fun setupVip(profile: VipManager) = refresh()

    fun updatePushToken(token: String) {
        AppSettings.pushToken = token
        vip.VipManager.setPushToken(token)
    }

    fun hasUserId(): Boolean = vip.VipManager.userId() != 0L

    fun getUserId(): String = vip.VipManager.userId().toString()

    fun setChoice(choice: ChoiceType) {
        MmkvStore.putString("function_choice", choice.name, false)
    }

    fun getMinAge(): Int = DEFAULT_AGE

    fun minAge(): Int = getMinAge()

    /** Whole years since the birth date; the stored age, or the default, when there is none. */
    fun age(): Int {
        val birth = birthDate
        if (birth == 0L) return if (AppSettings.age > 0) AppSettings.age else DEFAULT_AGE
        return DateFormatter.ageBetween(Date(birth), Date())
    }

    fun defaultAgeText(): String = age().toString()

    fun genderTextRes(): Int =
        if (gender == Gender.FEMALE.ordinal) R.string.blood_pressure_Female else R.string.blood_pressure_Male
}
