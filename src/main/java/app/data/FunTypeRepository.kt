package app.data

import app.common.MmkvStore

/** The function that the user picked on the function screen (config.AppConstants.setChoice stores it). */
object FunTypeRepository {

    /** The picked function as its notice type, with the stored choice's name. */
    fun getFunType(): Pair<NoticeType, String> {
        val choice = MmkvStore.getString("function_choice", "FIRST", false)
        val type = NoticeType.values().firstOrNull { it.name == choice } ?: NoticeType.FIRST
        return Pair(type, choice)
    }
}
