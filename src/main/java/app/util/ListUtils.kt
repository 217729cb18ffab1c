package app.util

/** Picks from the remote config's placement lists. */
object ListUtils {
    /** The first placement, or "" when the list is empty. */
    fun pick(items: Array<String>): String = items.firstOrNull() ?: ""

    /** The first item of a list that holds one. */
    fun <T> first(items: List<T>): T = items.first()
}
