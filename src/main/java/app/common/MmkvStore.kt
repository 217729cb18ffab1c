package app.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store over MMKV. Every key lives in the default MMKV instance, which callers
 * also open directly through [mmkv], [cachedMmkv], [lockMMKV] or MMKV.defaultMMKV(). The trailing
 * flag that callers pass is accepted for their call form; both values reach the same instance.
 * Lists are stored as a count under `key + "_array_index"` and one JSON entry per index `key + i`.
 */
object MmkvStore {

    private val gson = Gson()

    val instance: MmkvStore get() = this

    val mmkv: MMKV? get() = MMKV.defaultMMKV()
    val cachedMmkv: MMKV? get() = MMKV.defaultMMKV()
    val lockMMKV: MMKV? get() = MMKV.defaultMMKV()

    private val store: MMKV get() = MMKV.defaultMMKV()

    fun putString(key: String, value: String?, flag: Boolean) { store.encode(key, value) }
    fun getString(key: String, flag: Boolean): String? = store.decodeString(key)
    fun getString(key: String, default: String, flag: Boolean): String = store.decodeString(key, default) ?: default
    fun getStringOrEmpty(key: String, flag: Boolean): String = store.decodeString(key) ?: ""

    fun putInt(key: String, value: Int, flag: Boolean) { store.encode(key, value) }
    fun getInt(key: String, flag: Boolean): Int = store.decodeInt(key, 0)
    fun getInt(key: String, default: Int, flag: Boolean): Int = store.decodeInt(key, default)
    fun getIntOrZero(key: String, flag: Boolean): Int = store.decodeInt(key, 0)

    fun putLong(key: String, value: Long, flag: Boolean) { store.encode(key, value) }
    fun getLong(key: String, flag: Boolean): Long = store.decodeLong(key, 0L)
    fun getLongOrZero(key: String, flag: Boolean): Long = store.decodeLong(key, 0L)

    fun putBoolean(key: String, value: Boolean, flag: Boolean) { store.encode(key, value) }
    fun getBoolean(key: String, flag: Boolean): Boolean = store.decodeBool(key, false)
    fun getBooleanValue(key: String): Boolean = store.decodeBool(key, false)

    fun putDouble(key: String, value: Double) { store.encode(key, value) }
    fun getDouble(key: String, flag: Boolean): Double = store.decodeDouble(key, 0.0)

    fun removeVel(key: String, target: MMKV?, flag: Boolean) { (target ?: store).removeValueForKey(key) }

    fun putObject(key: String, value: Any?, flag: Boolean) { store.encode(key, gson.toJson(value)) }
    fun putObjectCommit(key: String, value: Any?, flag: Boolean) = putObject(key, value, flag)

    /** The stored object, or [default]'s value when the key is absent or does not parse. */
    fun <T> getObject(key: String, type: TypeToken<out T>, flag: Boolean, default: () -> T): T {
        val json = store.decodeString(key) ?: return default()
        return try {
            gson.fromJson<T>(json, type.type) ?: default()
        } catch (e: Exception) {
            default()
        }
    }

    fun putList(key: String, list: List<*>, flag: Boolean) {
        list.forEachIndexed { i, item -> store.encode(key + i, gson.toJson(item)) }
        store.encode(key + "_array_index", list.size)
    }
}
