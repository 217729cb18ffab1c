package app.sync

import com.ads.base.model.PolyConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import remoteconfig.ConfigCallback

/**
 * The app's remote settings: ad placements and switches, feature gates and "new" badge windows.
 * No remote-config service is reachable here, so the values are the app's defaults, overridden by
 * any value stored under `rc_<key>` in the default MMKV instance (a run or a test may set them);
 * [fetch] loads them and reports at once.
 */
object RemoteConfig {

    /** The ad placement ids the app preloads and shows. */
    class AdIds(
        val open: String = "",
        val inters: Array<String> = arrayOf(),
        val reward: String = "",
        val native: String = "",
        val banner: String = ""
    )

    /** Which ad formats are preloaded. */
    class PreloadSwitch(val open: Boolean, val inters: Boolean, val native: Boolean, val banner: Boolean)

    private val store: MMKV get() = MMKV.defaultMMKV()
    private const val PREFIX = "rc_"

    var meditationCategory: String = ""
    /** 1 when the app runs in its first-launch ad mode. */
    val mode: Long get() = store.decodeLong(PREFIX + "mode", 0L)

    fun getString(key: String): String = store.decodeString(PREFIX + key, "") ?: ""
    fun getInt(key: String): Int = store.decodeInt(PREFIX + key, 0)
    private fun flag(key: String, default: Boolean) = store.decodeBool(PREFIX + key, default)

    fun fetch(callback: ConfigCallback) {
        meditationCategory = SettingsProvider.load("meditation_category")
        callback.onLoaded()
    }

    fun config(): AdIds =
        getString("ad_ids").takeIf { it.isNotEmpty() }?.let { runCatching { Gson().fromJson(it, AdIds::class.java) }.getOrNull() } ?: AdIds()
    fun getConfig(): AdIds = config()
    fun getAdIds(): AdIds = config()
    fun getPolyConfig(): PolyConfig =
        getString("poly").takeIf { it.isNotEmpty() }?.let { runCatching { Gson().fromJson(it, PolyConfig::class.java) }.getOrNull() } ?: PolyConfig()
    fun getPreloadSwitch() = PreloadSwitch(flag("preload_open", true), flag("preload_inters", true), flag("preload_native", true), flag("preload_banner", true))

    /** The subscription screen after the splash is off unless switched on. */
    fun shouldShowSubscribe(): Boolean = flag("show_subscribe", false)
    fun isEnabled(): Boolean = SettingsProvider.isEnabled()
    fun isInterstitialEnabled(): Boolean = SettingsProvider.isInterstitialEnabled()
    fun isFortuneMode(): Boolean = flag("fortune_mode", false)
    fun newTagDays(): Long = SettingsProvider.newDays().toLong()
    fun newFlagDays(): Int = SettingsProvider.newDays()
    fun getNewDays(): Long = SettingsProvider.newDays().toLong()

    val settingsProvider: SettingsProvider get() = SettingsProvider

    /** The feature switches and badge windows that the screens read. */
    object SettingsProvider {
        fun load(key: String): String = getString(key)
        fun getInt(key: String): Int = RemoteConfig.getInt(key)
        fun isEnabled(): Boolean = flag("feature_enabled", true)
        fun isConstellationEnabled(): Boolean = flag("constellation_enabled", true)
        fun isInterstitialEnabled(): Boolean = flag("inter_enabled", true)
        /** Days that new content keeps its "new" badge. */
        fun newDays(): Int = store.decodeInt(PREFIX + "new_days", 7)
        fun newBadgeDays(): Int = newDays()
        fun newStoryDays(): Long = newDays().toLong()
        val updateWindowDays: Int get() = newDays()
        fun settings(): AdIds = config()
        fun getAdConfig(): AdIds = config()
    }
}
