package app.data

import app.common.MmkvStore
import app.sync.StringListTypeRef
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A list fetched from the server and kept in MMKV under [key], with the ids of its items that were
 * shown and completed kept beside it.
 */
class CachedList<T>(
    private val key: String,
    private val type: TypeToken<ArrayList<T>>,
    private val fetch: () -> List<T>?
) {
    private val idsType = StringListTypeRef()

    val shownIds: List<String> get() = MmkvStore.getObject(key + "_shown", idsType, true) { ArrayList() }

    val completedIds: List<String> get() = MmkvStore.getObject(key + "_completed", idsType, true) { ArrayList() }

    fun setShownIds(ids: List<String>) = MmkvStore.putObject(key + "_shown", ids, true)

    fun setCompletedIds(ids: List<String>) = MmkvStore.putObject(key + "_completed", ids, true)

    fun addShownId(id: String) {
        if (id !in shownIds) setShownIds(shownIds + id)
    }

    /** The stored list, empty before the first fetch. */
    fun getAll(): List<T> = MmkvStore.getObject(key, type, true) { ArrayList() }

    /** Fetches the list and stores it; null, with the stored list kept, when the fetch fails. */
    fun refresh(): List<T>? = fetch()?.also { MmkvStore.putObject(key, it, true) }

    /**
     * The stored list, fetched first when [forceRefresh] or when nothing is stored; a failed fetch
     * keeps the stored list. [callback] hears the list that is returned.
     */
    suspend fun load(forceRefresh: Boolean, callback: ((List<T>) -> Unit)?): List<T> {
        var list = getAll()
        if (forceRefresh || list.isEmpty()) {
            withContext(Dispatchers.IO) { refresh() }?.let { list = it }
        }
        callback?.invoke(list)
        return list
    }
}
