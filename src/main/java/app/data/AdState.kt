package app.data

import api.AiDoctorApiProvider
import app.common.MmkvStore
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.sync.StringListTypeRef
import com.melrivan.model.DataType
import com.melrivan.network.entity.resp.Dream

/**
 * The dreams store: the server's dream list (kept in memory once loaded), the dreams already pushed and
 * those already shown in a list, kept in MMKV.
 */
object AdState {
    private const val PUSHED_KEY = "dream_pushed_ids"
    private const val EXCLUDED_KEY = "dream_excluded_ids"

    @Volatile
    var dreams: List<Dream> = emptyList()
        private set

    /** The dream list from the server; the list already loaded when the server can't be reached. */
    fun loadDreams(): List<Dream> {
        try {
            AiDoctorApiProvider.service().getDreamList().execute().body()?.data?.list?.let { dreams = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dreams
    }

    val pushedIds: ArrayList<String> get() = ids(PUSHED_KEY)

    fun setPushedIds(ids: ArrayList<String>) = MmkvStore.putObject(PUSHED_KEY, ids, false)

    fun addPushedId(id: String) = setPushedIds(pushedIds.apply { add(id) })

    val excludedIds: ArrayList<String> get() = ids(EXCLUDED_KEY)

    fun resetExcluded(ids: ArrayList<String>) = MmkvStore.putObject(EXCLUDED_KEY, ids, false)

    private fun ids(key: String): ArrayList<String> =
        MmkvStore.getObject(key, StringListTypeRef(), false) { ArrayList() }

    /** A row of a dream list: a dream, or an ad slot. */
    class Entry(val type: DataType, val dream: Dream? = null, val index: Int = 0) : MultiItemEntity {
        override val itemType: Int get() = type.ordinal
    }
}
